/*
 * Builds a VowelViewModel for Koin by resolving the Application from the scope and ignoring
 * definition parameters entirely.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.phonetic.VowelViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val VowelViewModelDef:(Scope, DefinitionParameters)->VowelViewModel =
        { scope, _ -> VowelViewModel(scope.get<Application>()) }
