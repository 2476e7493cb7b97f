/*
 * Builds a ConsonantViewModel from the scope's Application for Koin; definition parameters are
 * ignored, so callers cannot pass arguments.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.phonetic.ConsonantViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val ConsonantViewModelDef:(Scope, DefinitionParameters)->ConsonantViewModel =
        { scope, _ -> ConsonantViewModel(scope.get<Application>()) }
