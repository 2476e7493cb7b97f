/*
 * Makes a SpellViewModel for Koin from the Application in the scope; definition parameters play no
 * part.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.SpellViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val SpellViewModelDef: (Scope, DefinitionParameters) -> SpellViewModel = { scope, _ ->SpellViewModel(scope.get<Application>())}
