package com.zalveren.kidsreading.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.module.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the main screen and the pages it leads to, as the app does. */
object Pages {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun open(fragment: Class<out Fragment>): FragmentContainerActivity = open(
        Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragment.name)
    )

    fun open(intent: Intent): FragmentContainerActivity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { idle() }

    /** The page class the activity started last through the page starter (null when none). */
    fun startedPage(from: Activity): String? =
        shadowOf(from).nextStartedActivity?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /** Opens the page the activity started last. */
    fun follow(from: Activity): FragmentContainerActivity = open(shadowOf(from).nextStartedActivity!!)

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> page(activity: FragmentContainerActivity): T = activity.currentFragment() as T
}
