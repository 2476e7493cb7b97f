/*
 * Constructs MainViewModel for Koin from the Application resolved in the scope, with definition
 * parameters left unused.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.main.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val MainViewModelDef:(Scope, DefinitionParameters)->MainViewModel ={scope, _ -> MainViewModel(scope.get<Application>())}
