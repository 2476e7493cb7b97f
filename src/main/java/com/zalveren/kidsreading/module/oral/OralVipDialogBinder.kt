/*
 * Builds the bind action for the open-VIP dialog. It wires the close, open and watch buttons. The
 * watch listener gets the CommonBindDialog itself, so the reward callback writes to that dialog.
 */
package com.zalveren.kidsreading.module.oral

import android.app.Dialog
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

fun OralVipDialogBinder(
    oralListFragment: OralListFragment,
    oralVipOpenDialog: CommonBindDialog<DialogOpenVipBinding>,
    freeTimes: Int?
) =
    { binding: DialogOpenVipBinding, dialog: Dialog? ->
        binding.run {
            close.setOnClickListener(OralCloseClickListener(dialog))
            open.setOnClickListener(OralDialogClickListener(oralListFragment, dialog))
            watch.setOnClickListener(OralWatchRewardClickListener(oralListFragment, oralVipOpenDialog, freeTimes))
        }
        Unit
    }
