/*
 * Koin definition that gives MineViewModel the scope's Application and ignores any parameters
 * supplied at injection.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val MineViewModelDef:(Scope, DefinitionParameters)->MineViewModel ={scope, _ -> MineViewModel(scope.get<Application>())}
