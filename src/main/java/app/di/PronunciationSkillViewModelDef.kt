/*
 * Supplies PronunciationSkillViewModel to Koin with the Application taken from the scope;
 * parameters passed at injection time are discarded.
 */
package app.di

import android.app.Application
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val PronunciationSkillViewModelDef:(Scope, DefinitionParameters)->PronunciationSkillViewModel =
        { scope, _ -> PronunciationSkillViewModel(scope.get<Application>()) }
