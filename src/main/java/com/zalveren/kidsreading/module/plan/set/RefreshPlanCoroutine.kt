/*
 * Same steps as the reset variant but writes REFRESH_PAGE through the fragment: set the flag, wait
 * one second, pop back.
 */
package com.zalveren.kidsreading.module.plan.set

import util.PreferenceUtils
import kotlinx.coroutines.delay

class RefreshPlanCoroutine (
  private val fragment: SetPlanFragment
) {
  suspend operator fun invoke() {
    PreferenceUtils.put(
      fragment,
      "REFRESH_PAGE", true
    )

    // 等待一秒后再返回
    delay(1000)
    fragment.popBack()
  }
}
