package com.zalveren.kidsreading.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens pages as the page starter does and finds views of a page. */
object MinePages {
    fun open(fragment: Class<out Fragment>): FragmentContainerActivity =
        open(Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name))

    fun open(intent: Intent): FragmentContainerActivity {
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The intent that code started from an activity (e.g. a page starter call). */
    fun startedBy(start: (android.app.Activity) -> Unit): Intent {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        start(from)
        return shadowOf(from).nextStartedActivity
    }

    fun <T : Fragment> page(activity: FragmentContainerActivity): T {
        @Suppress("UNCHECKED_CAST")
        return activity.currentFragment() as T
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** All views under root (root first). */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun text(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().first { it.text?.toString() == text }

    /** Clicks the row that holds the label. */
    fun clickRow(root: View, label: String) {
        (text(root, label).parent as View).performClick()
        idle()
    }
}
