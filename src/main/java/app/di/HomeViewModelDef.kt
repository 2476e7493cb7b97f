/*
 * Supplies HomeViewModel instances to Koin, pulling the Application from the resolving scope and
 * discarding definition parameters.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.home.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val HomeViewModelDef:(Scope, DefinitionParameters)->HomeViewModel = { scope, _ ->HomeViewModel(scope.get<Application>())}
