/*
 * Robolectric tests of the oral lesson list and its practice page. Tiles carry their Oral lesson
 * in the tag and show a lock image only when it is locked. Opening a locked lesson spends one of
 * the free uses kept in preferences under free_use_times, and the lesson stays unlocked in Room
 * after a restart. With no free uses left, a tap shows the VIP dialog instead, and skipping ahead
 * asks for VIP.
 */
package com.zalveren.kidsreading.oral

import com.zalveren.kidsreading.Pages
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Oral
import com.zalveren.kidsreading.data.dao.MyDatabase
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.zalveren.kidsreading.module.oral.OralListFragment
import com.zalveren.kidsreading.module.oral.OralListViewModel
import com.zalveren.kidsreading.module.oral.OralPracticeFragment
import com.zalveren.kidsreading.module.vip.VipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.PreferenceUtils

@RunWith(RobolectricTestRunner::class)
class OralListFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Drops the database singleton left from an earlier test.
     */
    @Before fun setUp() { MyDatabase.instance = null }

    @After fun tearDown() { stopKoin() }

    private fun tiles(activity: FragmentContainerActivity): List<ImageView> {
        val list = Pages.page<OralListFragment>(activity).mViewBinding.llOral
        // Tiles may appear only after work off the main looper, so this waits until all 12 are
        // there, for about 10 seconds at most; the list is read anyway if that never happens.
        Pages.idleUntil { list.childCount == 12 }
        return list.children.map { it as ImageView }.toList()
    }

    private fun line(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /** The lock rules are reached through lessons stored locked in Room (the default ones are open). */
    private fun storeLockedLessons() = OralListViewModel(app).run { oralDao.insertAll(defaultOrals.map { it.copy(lock = true) }) }

    @Test fun openLessonsOpenWithoutAFreeUseAndShowTheirDialogues() {
        val activity = Pages.open(OralListFragment::class.java)
        val tiles = tiles(activity)
        assertEquals(12, tiles.size)
        // The first three tiles alternate sides: START, END, START.
        assertEquals(listOf(Gravity.START, Gravity.END, Gravity.START),
            tiles.take(3).map { (it.layoutParams as LinearLayout.LayoutParams).gravity })
        assertTrue(tiles.all { !(it.tag as Oral).lock && it.drawable == null })

        tiles[0].performClick()
        Pages.idle()
        // An open lesson spends no free use: the count stays at 2, the default that getInt also
        // returns when the key is unset.
        assertEquals(2, PreferenceUtils.getInt(2, app, "free_use_times"))
        val started = shadowOf(activity).nextStartedActivity
        val args = started.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!
        // The lesson's name and raw resource reach the practice page as arguments.
        assertEquals("社交活动", args.getString("ORAL_NAME"))
        assertEquals(R.raw.oral_1_sjhd, args.getInt("ORAL_RES"))

        val practice = Pages.open(started)
        val binding = Pages.page<OralPracticeFragment>(practice).mViewBinding
        Pages.idle()
        Pages.text(binding.root, "社交活动")
        assertEquals("Hello! What's your name?", binding.tvContent.text.toString())
        // rvDialogue holds the first dialogue's 4 lines, and rvDialog holds the 3 dialogue
        // buttons.
        assertEquals(4, binding.rvDialogue.adapter!!.itemCount)
        assertEquals(3, binding.rvDialog.adapter!!.itemCount)

        // a hidden line shows and speaks when tapped
        line(binding.rvDialogue, 1).performClick()
        Pages.idle()
        val tts = Pages.page<OralPracticeFragment>(practice).tts!!
        // The tapped line is spoken through the page's text-to-speech, and its text replaces the
        // hidden state.
        assertEquals("Hi! My name is Lily.", shadowOf(tts).lastSpokenText)
        assertEquals("Hi! My name is Lily.", ((line(binding.rvDialogue, 1) as LinearLayout).getChildAt(0) as TextView).text)

        // choosing the second dialogue shows it and marks its button
        assertEquals(listOf(true, false), (0..1).map { line(binding.rvDialog, it).isSelected })
        line(binding.rvDialog, 1).performClick()
        Pages.idle()
        assertEquals("Do you want to play with me?", binding.tvContent.text.toString())
        assertEquals(listOf(false, true), (0..1).map { line(binding.rvDialog, it).isSelected })
    }

    @Test fun lockedLessonSpendsAFreeUseAndStaysOpenAfterRestart() {
        storeLockedLessons()
        val activity = Pages.open(OralListFragment::class.java)
        val tiles = tiles(activity)
        assertTrue(tiles.all { (it.tag as Oral).lock && it.drawable != null })
        tiles[0].performClick()
        Pages.idle()
        // The lock image is cleared on the tapped tile, and the free uses drop from 2 to 1.
        assertNull(tiles[0].drawable)
        assertEquals(1, PreferenceUtils.getInt(2, app, "free_use_times"))
        assertNotNull(shadowOf(activity).nextStartedActivity)

        // Dropping the singleton again makes the reopened list read what Room stored, so only
        // lesson 0 is unlocked.
        MyDatabase.instance = null
        val again = tiles(Pages.open(OralListFragment::class.java))
        assertEquals(listOf(false, true), again.take(2).map { (it.tag as Oral).lock })
        assertNotNull(again[1].drawable)
        assertNull(again[0].drawable)
    }

    @Test fun usedUpFreeTriesShowVipDialogAndSkippingAsksForVip() {
        storeLockedLessons()
        // With zero free uses set, a tap on a locked tile must show the VIP dialog instead of
        // starting the lesson.
        PreferenceUtils.putInt(app, "free_use_times", 0)
        val activity = Pages.open(OralListFragment::class.java)
        val tiles = tiles(activity)
        tiles[0].performClick()
        Pages.idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = Pages.page<OralListFragment>(activity).childFragmentManager.fragments
            .filterIsInstance<CommonBindDialog<DialogOpenVipBinding>>().first()
        // the reward ad never rewards, so no free use is added
        dialog.binding!!.watch.performClick()
        Pages.idle()
        assertEquals(0, PreferenceUtils.getInt(2, app, "free_use_times"))

        // Tapping a later locked tile, here index 5, ends in the skip toast and starts the VIP
        // page.
        tiles[5].performClick()
        Pages.idle()
        assertEquals("跳关需要开启会员", Pages.lastToast())
        assertEquals(VipFragment::class.java.name,
            shadowOf(activity).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }
}
