/*
 * Creates WordViewModel for Koin from the scope's Application, leaving the definition parameters
 * unused at construction.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.WordViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val WordViewModelDef:(Scope, DefinitionParameters)->WordViewModel={scope, _ ->WordViewModel(scope.get<Application>())}
