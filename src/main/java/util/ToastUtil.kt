/*
 * Shows short toasts with the application context of the owner; calls off the main thread are
 * posted to the main looper, and the named variants all behave the same.
 */
package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts from any thread; the owner gives the context (Context, Fragment, View or Dialog). */
object ToastUtil {

    @JvmStatic
    fun show(owner: Any?, msg: CharSequence?) {
        // No context, or an empty or null message, means no toast.
        val context = contextOf(owner)?.applicationContext ?: return
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        else Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToast(owner: Any?, msg: CharSequence?) = show(owner, msg)

    @JvmStatic
    fun showFragmentToast(owner: Any?, msg: CharSequence?) = show(owner, msg)

    @JvmStatic
    fun showInfo(owner: Any?, msg: CharSequence?) = show(owner, msg)

    @JvmStatic
    fun showWarning(owner: Any?, msg: CharSequence?) = show(owner, msg)
}
