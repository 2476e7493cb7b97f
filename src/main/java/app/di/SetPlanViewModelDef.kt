/*
 * Creates a SetPlanViewModel for Koin using the Application from the resolving scope, without
 * reading definition parameters.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.plan.set.SetPlanViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val SetPlanViewModelDef:(Scope, DefinitionParameters)->SetPlanViewModel ={scope,_->SetPlanViewModel(scope.get<Application>())}
