/*
 * Wires the membership dialog's buttons once its view is bound. Close dismisses it, and open calls
 * the fragment's openVip before dismissing. Watch leaves the dialog open and passes the fragment,
 * this dialog and the free-use count to UnlockRewardClickListener.
 */
package com.zalveren.kidsreading.module.word

import android.app.Dialog
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

class OpenVipDialogAction(private val fragment: WordFragment, private val bindDialog: CommonBindDialog<DialogOpenVipBinding>, private val freeTimes: Int?) :
    (DialogOpenVipBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogOpenVipBinding, dialog: Dialog) {
        // click listeners:
        binding.close.setOnClickListener { dialog.dismiss()}
        binding.open.setOnClickListener {
            fragment.openVip()
            dialog.dismiss()
        }
        binding.watch.setOnClickListener(UnlockRewardClickListener(fragment,bindDialog,freeTimes))
    }
}
