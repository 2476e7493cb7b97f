package com.zalveren.kidsreading.word

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens pages as IntentStarter does and follows the pages they open. */
object WordPages {
    fun open(fragment: Class<out Fragment>, args: Bundle? = null): FragmentContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name)
        if (args != null) intent.putExtra(FragmentContainerActivity.EXTRA_ARGS, args)
        return open(intent)
    }

    fun open(intent: Intent): FragmentContainerActivity {
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The page the activity started last (null when none), opened. */
    fun followStarted(from: FragmentContainerActivity): FragmentContainerActivity? =
        shadowOf(from).nextStartedActivity?.let { open(it) }

    fun <T : Fragment> page(activity: FragmentContainerActivity): T {
        @Suppress("UNCHECKED_CAST")
        return activity.currentFragment() as T
    }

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

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
