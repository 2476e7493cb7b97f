/*
 * Fills the shared list with each category's words from the DAO, in category order, appending to
 * whatever it already holds.
 */
package com.zalveren.kidsreading.module.plan

import com.zalveren.kidsreading.data.bean.PlanWord

class LoadPlanWordsCoroutine (
  private val model: LearnPlanViewModel,
  private val allPlanWords: MutableList<PlanWord>
) {
  suspend operator fun invoke() {
    for (category in model.categories) {
      allPlanWords.addAll(model.planWordDao.getWordsByCategory(category))
    }
  }
}
