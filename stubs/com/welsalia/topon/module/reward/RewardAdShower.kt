// Stand-in for the maker's TopOn ad module (com.welsalia.topon), not served by any registry.
package com.welsalia.topon.module.reward

import android.app.Activity
import com.welsalia.common.topon.AdRewardCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body (used as `suspend CoroutineScope.() -> Unit`) that shows a reward ad. There is no
 * ad network here, so the ad closes without a reward.
 */
class RewardAdShower(
    private val activity: Activity,
    private val placementId: String,
    private val callback: AdRewardCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        callback.onClose()
        return Unit
    }
}
