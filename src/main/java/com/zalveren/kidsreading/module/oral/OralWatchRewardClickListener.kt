/*
 * Makes the watch button's listener, which plays the unlock_oral_reward ad with
 * OralFreeTimesAction as its callback.
 */
package com.zalveren.kidsreading.module.oral

import android.view.View
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

fun OralWatchRewardClickListener(
    oralListFragment: OralListFragment,
    oralVipOpenDialog: CommonBindDialog<DialogOpenVipBinding>,
    freeTimes: Int?
) = View.OnClickListener {
    oralListFragment.playRewardAd("unlock_oral_reward", OralFreeTimesAction(oralVipOpenDialog, freeTimes))
}
