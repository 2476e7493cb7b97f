/*
 * Click handler for the dialog's watch button. It plays the unlock_word_reward ad through the
 * fragment, with UnlockWordAction, built from the same dialog and free-use count, as the reward
 * callback.
 */
package com.zalveren.kidsreading.module.word

import android.view.View
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

class UnlockRewardClickListener(private val fragment: WordFragment, private val dialog: CommonBindDialog<DialogOpenVipBinding>, private val freeTimes: Int?) : View.OnClickListener {
    
    override fun onClick(v: View) {
        fragment.playRewardAd("unlock_word_reward", UnlockWordAction(dialog, freeTimes))
    }
}
