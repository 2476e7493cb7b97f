/*
 * Creates a DetailViewModel for Koin by resolving the Application from the given scope, ignoring
 * any definition parameters.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.DetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val DetailViewModelDef:(Scope, DefinitionParameters)->DetailViewModel={scope, _ ->DetailViewModel(scope.get<Application>())}
