/*
 * Configures the membership dialog before it shows: centred, full width and using the
 * dialog_open_vip layout. Its bind action is an OpenVipDialogAction that receives this same dialog
 * and the free-use count, so the watch button's reward path can save to it.
 */
package com.zalveren.kidsreading.module.word

import android.view.Gravity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 开通会员的弹窗
 */
class VipDialogInitializer(private val fragment: WordFragment, private val freeTimes: Int?) : (CommonBindDialog<DialogOpenVipBinding>) -> Unit {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogOpenVipBinding>) {
        commonBindDialog.gravity = Gravity.CENTER
        commonBindDialog.widthScale = 1.0f
        commonBindDialog.layoutId = R.layout.dialog_open_vip
        commonBindDialog.bindAction = OpenVipDialogAction(fragment, commonBindDialog, freeTimes)
    }
}
