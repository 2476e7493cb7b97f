// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Splash base: shows the layout, loads the configured ads (none ever loads here, so
 * onAdFinished() follows at once), then waits for the page's progress bar, which stays disabled
 * while the progress runs, and calls goToMain() once it is enabled again.
 */
abstract class AhzySplashActivity : FragmentActivity() {

    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    protected var fromBackground: Boolean = false

    private val handler = Handler(Looper.getMainLooper())
    private var progressSeenRunning = false
    private var mainReached = false

    abstract fun getLayoutId(): Int
    abstract fun getAppId(): String
    abstract fun getAdConfigs(): List<AdConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromBackground = intent.getBooleanExtra("fromBackground", false)
        setContentView(getLayoutId())
        handler.post { onAdFinished() }
        handler.post(progressWatch)
    }

    /** Called when the splash ads are done (or none loaded). */
    open fun onAdFinished() {}

    /** Shows the splash ad; none is ever ready, so the flow goes on to the main page. */
    open fun showAd() {
        handler.post { goToMain() }
    }

    open fun goToMain() {
        mainReached = true
        handler.removeCallbacks(progressWatch)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val progressWatch = object : Runnable {
        override fun run() {
            if (mainReached || isFinishing) return
            val bar = findProgressBar(window.decorView)
            if (bar != null && !bar.isEnabled) progressSeenRunning = true
            if (bar != null && bar.isEnabled && progressSeenRunning) goToMain()
            else handler.postDelayed(this, 100)
        }
    }

    private fun findProgressBar(view: View): ProgressBar? {
        if (view is ProgressBar) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findProgressBar(view.getChildAt(i))?.let { return it }
        return null
    }
}
