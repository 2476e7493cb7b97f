/*
 * After a reset, sets the REFRESH_PAGE flag through the dialog, waits one second, then calls
 * popBack on the set-plan fragment.
 */
package com.zalveren.kidsreading.module.plan.set

import com.zalveren.kidsreading.databinding.DialogWordDetailBinding
import com.rainy.dialog.CommonBindDialog
import util.PreferenceUtils
import kotlinx.coroutines.delay

class RefreshPlanAfterResetCoroutine (
  private val bindDialog: CommonBindDialog<DialogWordDetailBinding>,
  private val fragment: SetPlanFragment
) {
  suspend operator fun invoke() {
    PreferenceUtils.put(
      bindDialog,
      "REFRESH_PAGE", true
    )

    // 等待一秒后再返回
    delay(1000)
    fragment.popBack()
  }
}
