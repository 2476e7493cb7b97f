// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.topon

import android.app.Activity
import android.widget.Toast

/** Shows reward and interstitial ads by placement. No ad is ever ready here: nothing is rewarded. */
object RewardAdLauncher {

    fun show(activity: Activity, key: String, onRewarded: () -> Unit) {
        // onRewarded would run when a watched ad rewards; none ever loads here.
        Toast.makeText(activity, "广告还没准备好，请稍后再试", Toast.LENGTH_SHORT).show()
    }

    /** An interstitial only interrupts; with none ready the caller goes on at once. */
    fun showInterstitial(activity: Activity, key: String, onClosed: () -> Unit) {
        onClosed()
    }
}
