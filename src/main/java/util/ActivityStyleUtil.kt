package util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** Window and status bar styling of the app's pages. */
object ActivityStyleUtil {

    /** Content runs under a transparent status bar. */
    @JvmStatic
    fun setImmersiveStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Blocks screenshots and screen recording of the window. */
    @JvmStatic
    fun setSecure(activity: Activity?) {
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /** Dark status bar text on the light pages. */
    @JvmStatic
    fun setStatusBarTextColor(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun applyWindowStyle(activity: Activity?) = setImmersiveStatusBar(activity)

    @JvmStatic
    fun applyBarStyle(activity: Activity?) = setStatusBarTextColor(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity?) = setStatusBarTextColor(activity)
}
