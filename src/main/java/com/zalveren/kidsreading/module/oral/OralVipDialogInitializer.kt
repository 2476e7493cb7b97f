/*
 * Returns a setup block that centers the open-VIP dialog, gives it the dialog_open_vip layout and
 * attaches OralVipDialogBinder with the same dialog.
 */
package com.zalveren.kidsreading.module.oral

import android.view.Gravity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog

fun OralVipDialogInitializer(oralListFragment: OralListFragment, freeTimes: Int?) = { dialog: CommonBindDialog<DialogOpenVipBinding> ->
    dialog.run {
        gravity = Gravity.CENTER
        maxHeight = 1.0f
        layoutId = R.layout.dialog_open_vip
        bindAction = OralVipDialogBinder(oralListFragment, dialog, freeTimes)
    }
    Unit
}
