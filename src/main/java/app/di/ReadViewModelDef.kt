package app.di

import android.app.Application
import com.zalveren.kidsreading.module.word.ReadViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * ReadViewModel gets the scope's Application; caller parameters are ignored.
 */
val ReadViewModelDef: (Scope, InjectionParameters) -> ReadViewModel ={scope,_->ReadViewModel(scope.get<Application>())}
