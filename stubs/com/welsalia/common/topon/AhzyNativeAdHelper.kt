// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.topon

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Loads a native ad into a container. No ad is ever ready here, so the container stays empty and hidden. */
class AhzyNativeAdHelper(private val activity: Activity, private val key: String) {

    var adContainer: ViewGroup? = null
    var onClose: (() -> Unit)? = null

    fun show() = loadNativeAd(key, adContainer)

    fun loadNativeAd(placementId: String, container: ViewGroup?) {
        container?.removeAllViews()
        container?.visibility = View.GONE
    }
}
