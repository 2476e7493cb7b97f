/*
 * Builds a PhoneticLearningViewModel for Koin, resolving its only dependency, the Application,
 * from the scope; definition parameters are unused.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val PhoneticLearningViewModelDef: (Scope, DefinitionParameters)->PhoneticLearningViewModel
        = {scope,_->PhoneticLearningViewModel(scope.get<Application>())}
