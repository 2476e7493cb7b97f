/*
 * Koin definition creating ReadViewModel from the scope's Application; the second lambda argument,
 * the definition parameters, is ignored.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.ReadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val ReadViewModelDef: (Scope, DefinitionParameters) -> ReadViewModel ={scope,_->ReadViewModel(scope.get<Application>())}
