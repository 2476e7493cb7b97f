/*
 * Makes a click listener that opens the VIP screen from the oral list, then dismisses the dialog
 * if there is one.
 */
package com.zalveren.kidsreading.module.oral

import android.app.Dialog
import android.view.View
import com.zalveren.kidsreading.module.vip.VipFragment

fun OralDialogClickListener(oralListFragment: OralListFragment, dialog: Dialog?) = View.OnClickListener {
    VipFragment.navigate(oralListFragment)
    dialog?.dismiss()
}
