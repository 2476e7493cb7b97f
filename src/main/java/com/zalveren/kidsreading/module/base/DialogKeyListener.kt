/*
 * Consumes every key event sent to its dialog by returning true, so no key reaches the dialog's
 * own handling.
 */
package com.zalveren.kidsreading.module.base

import android.content.DialogInterface
import android.view.KeyEvent

internal class DialogKeyListener(private val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截所有按键，返回键不会关闭弹窗
        return true
    }
}
