// Stand-in for the maker's TopOn ad module (com.welsalia.topon), not served by any registry.
package com.welsalia.topon.module.reward

import android.app.Activity
import com.welsalia.common.topon.AdRewardCallback

/** Reward requests waiting for an ad to become ready (none ever does here). */
object RewardAdPool {
    val pendingRequests: MutableList<Request> = mutableListOf()

    class Request(val activity: Activity, val callback: AdRewardCallback)
}
