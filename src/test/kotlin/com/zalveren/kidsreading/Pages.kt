package com.zalveren.kidsreading

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.module.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens the main screen and pages as the app does (IntentStarter), follows the pages they open, finds views. */
object Pages {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until check holds (work on other threads, e.g. HTTP), at most ~10 s. */
    fun idleUntil(check: () -> Boolean): Boolean {
        repeat(200) {
            idle()
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun open(fragment: Class<out Fragment>, args: Bundle? = null): FragmentContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name)
        if (args != null) intent.putExtra(FragmentContainerActivity.EXTRA_ARGS, args)
        return open(intent)
    }

    fun open(intent: Intent): FragmentContainerActivity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { idle() }

    /** The page class the activity started last through the page starter (null when none). */
    fun startedPage(from: Activity): String? =
        shadowOf(from).nextStartedActivity?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /** The page the activity started last (null when none), opened. */
    fun followStarted(from: Activity): FragmentContainerActivity? =
        shadowOf(from).nextStartedActivity?.let { open(it) }

    /** The intent that code started from an activity (e.g. a page starter call). */
    fun startedBy(start: (Activity) -> Unit): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        return shadowOf(from).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> page(activity: FragmentContainerActivity): T = activity.currentFragment() as T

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
