// Stand-in for the maker's TopOn ad module (com.welsalia.topon), not served by any registry.
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Drops the activity's pending reward requests when it is destroyed. */
class RewardAutoShowObserver(private val activity: Activity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        RewardAdPool.pendingRequests.removeAll { it.activity === activity }
        source.lifecycle.removeObserver(this)
    }
}
