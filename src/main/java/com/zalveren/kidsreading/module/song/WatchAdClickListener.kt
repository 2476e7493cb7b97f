/*
 * Plays a reward ad from the unlock dialog and, once rewarded, stores two more free uses than the
 * count captured when the dialog opened.
 */
package com.zalveren.kidsreading.module.song

import android.view.View
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog
import util.PreferenceUtils

/**
 * 点击看广告
 */
class WatchAdClickListener(
    private val fragment: SongFragment,
    private val dialog: CommonBindDialog<DialogOpenVipBinding>,
    private val freeTimes: Int?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Example: the dialog opens with 0 uses left, so the reward writes 2 and allows two more
        // playlist opens.
        fragment.playRewardAd("unlock_child_song") {
            // 奖励回调：增加免费使用次数
            PreferenceUtils.putInt(dialog, "free_use_times", freeTimes!! + 2)
        }
    }
}
