/*
 * Produces a LearnPlanViewModel for Koin using the scope's Application; resolution fails if no
 * Application is registered there.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.plan.LearnPlanViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val LearnPlanViewModelDef:(Scope, DefinitionParameters)->LearnPlanViewModel ={scope,_->LearnPlanViewModel(scope.get<Application>())}
