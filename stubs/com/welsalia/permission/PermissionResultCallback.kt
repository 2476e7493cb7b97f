// Stand-in for the maker's permission library (com.welsalia.permission), not served by any registry.
package com.welsalia.permission

import androidx.fragment.app.Fragment

/**
 * Result of a permission request: closes the tip dialog, then runs grantedAction, or on a refusal
 * deniedResult (when given and the refusal is permanent) else deniedAction. Nothing runs once the
 * host fragment is gone.
 */
class PermissionResultCallback(
    private val deniedAction: () -> Unit,
    private val host: Any,
    private val grantedAction: () -> Unit,
    private val deniedResult: (() -> Boolean)?
) {
    fun onGranted() {
        PermissionDialogHolder.dismiss()
        if (hostAlive()) grantedAction()
    }

    fun onDenied(permanently: Boolean) {
        PermissionDialogHolder.dismiss()
        if (!hostAlive()) return
        if (permanently && deniedResult != null) deniedResult.invoke() else deniedAction()
    }

    private fun hostAlive() = (host as? Fragment)?.isAdded ?: true
}
