// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.topon

/** Runs when no reward ad came in time: reports "not rewarded". */
class AdTimeoutAction(
    private val onClose: (() -> Unit)?,
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClose?.invoke()
        onResult(false)
    }
}
