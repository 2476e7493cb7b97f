// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.topon

import kotlin.jvm.internal.Ref

/** Listens to one reward ad: remembers a reward, reports it when the ad closes. */
class AdRewardCallback(
    private val onClose: (() -> Unit)?,
    private val rewarded: Ref.BooleanRef,
    private val onResult: (Boolean) -> Unit
) {
    fun onReward() {
        rewarded.element = true
    }

    fun onClose() {
        onClose?.invoke()
        onResult(rewarded.element)
    }
}
