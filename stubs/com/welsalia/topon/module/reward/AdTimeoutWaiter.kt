// Stand-in for the maker's TopOn ad module (com.welsalia.topon), not served by any registry.
package com.welsalia.topon.module.reward

import android.app.Activity
import com.welsalia.common.topon.AdTimeoutAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Coroutine body (used as `suspend CoroutineScope.() -> Unit`): after the timeout, drops the
 * activity's still-pending reward requests and runs the timeout action.
 */
class AdTimeoutWaiter(
    private val timeoutMs: Long,
    private val action: AdTimeoutAction,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            delay(timeoutMs)
            if (RewardAdPool.pendingRequests.removeAll { it.activity === activity }) action()
        }
        return Unit
    }
}
