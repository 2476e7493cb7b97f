/*
 * Ad-reward callback that stores free_use_times as freeTimes plus two, so 3 becomes 5. A null
 * freeTimes throws.
 */
package com.zalveren.kidsreading.module.word

import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog
import util.PreferenceUtils

class UnlockWordAction(private val dialog: CommonBindDialog<DialogOpenVipBinding>, private val freeTimes: Int?) : () -> Unit {
    override fun invoke() {
        PreferenceUtils.put(dialog,"free_use_times", freeTimes!!.plus(1).plus(1))
    }
}
