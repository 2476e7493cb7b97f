package app.di

import android.app.Application
import com.zalveren.kidsreading.module.plan.set.SetPlanViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * SetPlanViewModel needs only Application; any supplied parameters go unused.
 */
val SetPlanViewModelDef:(Scope, InjectionParameters)->SetPlanViewModel ={scope,_->SetPlanViewModel(scope.get<Application>())}
