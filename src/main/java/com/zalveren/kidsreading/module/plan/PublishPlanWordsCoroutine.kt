/*
 * Hands the loaded words to observers through postValue, which works off the main thread, and
 * saves their count for the set-plan screen.
 */
package com.zalveren.kidsreading.module.plan

import com.zalveren.kidsreading.data.bean.PlanWord
import util.PreferenceUtils

class PublishPlanWordsCoroutine (
  private val model: LearnPlanViewModel,
  private val allPlanWords: MutableList<PlanWord>
) {
  suspend operator fun invoke() {
    model.planWords.postValue(allPlanWords)
    PreferenceUtils.putValue(model.app, "TRANSFER_WORD_NUMBER", allPlanWords.size)
  }
}
