/*
 * Sets up the unlock dialog as centred, with full dim and the dialog_open_vip layout. Its three
 * buttons close it, go to VIP, or watch a reward ad, and freeTimes goes on to the ad listener.
 */
package com.zalveren.kidsreading.module.song

import android.view.Gravity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

class UnlockDialogBinder(
    private val fragment: SongFragment, private val freeTimes: Int?
) :
    (CommonBindDialog<DialogOpenVipBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogOpenVipBinding>) {
        dialog.run {
            gravity = Gravity.CENTER
            dimAmount = 1f
            layoutId = R.layout.dialog_open_vip
            onBindView = { view, dialog ->
                view.close.setOnClickListener { dialog?.dismiss() }
                view.open.setOnClickListener(OpenVipClickListener(fragment, dialog))
                view.watch.setOnClickListener(WatchAdClickListener(fragment, this, freeTimes))
            }
        }
    }
}
