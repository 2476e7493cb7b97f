// Stand-in for the maker's permission library (com.welsalia.permission), not served by any registry.
package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog

/** Keeps the permission tip dialog shown while the system asks, so the result can close it. */
object PermissionDialogHolder {
    var dialog: CommonBindDialog<*>? = null

    fun dismiss() {
        dialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        dialog = null
    }
}
