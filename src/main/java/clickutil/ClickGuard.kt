package clickutil

import android.os.SystemClock

object ClickGuard {
    private const val MIN_INTERVAL_MS = 500L
    private var lastClickTime: Long? = null

    /** True when this click follows the last one within 500 ms. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        lastClickTime = now
        return last != null && now - last in 0 until MIN_INTERVAL_MS
    }
}
