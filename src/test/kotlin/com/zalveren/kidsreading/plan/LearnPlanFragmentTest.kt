/*
 * Drives the learning-plan page and its settings page under Robolectric, checking how the word
 * list is split into days and how the words-per-day value is checked, saved and read back. Each
 * test sets MyDatabase.instance to null first, then opens the plan and waits until the list has
 * rows before looking at it. The value lives in preferences under EVERYDAY_WORD_NUMBER: the
 * settings page writes it, and a plan page opened afterwards reads it. Dates are given straight to
 * onCalendarSelect instead of being tapped on the calendar.
 */
package com.zalveren.kidsreading.plan

import com.zalveren.kidsreading.Pages
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import com.haibin.calendarview.Calendar
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.data.dao.MyDatabase
import com.zalveren.kidsreading.databinding.DialogWordDetailBinding
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.plan.set.SetPlanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import util.PreferenceUtils
import java.time.Duration
import java.time.LocalDate

// a phone-sized screen leaves room for the word list below the square calendar
@Config(qualifiers = "w360dp-h780dp")
@RunWith(RobolectricTestRunner::class)
class LearnPlanFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { MyDatabase.instance = null }

    @After fun tearDown() { stopKoin() }

    private fun openPlan(): LearnPlanFragment {
        val page = Pages.page<LearnPlanFragment>(Pages.open(LearnPlanFragment::class.java))
        // The list fills after the page opens, so counting at once could see zero rows; the ?: 0
        // covers an adapter that is not set yet.
        Pages.idleUntil { (page.mViewBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return page
    }

    /**
     * A lookup gives null for a row that is not laid out, so the list holds nullable views; the
     * tall screen qualifier keeps the first rows laid out.
     */
    private fun shownWords(page: LearnPlanFragment) =
        (0 until page.mViewBinding.recyclerView.adapter!!.itemCount).map {
            page.mViewBinding.recyclerView.findViewHolderForAdapterPosition(it)?.itemView
        }

    private fun select(page: LearnPlanFragment, date: LocalDate) {
        // Calendar takes a 1-based month, as LocalDate.monthValue gives it.
        page.onCalendarSelect(Calendar(date.year, date.monthValue, date.dayOfMonth), true)
        Pages.idle()
    }

    /**
     * Takes only the Button children directly under the settings root, in layout order: index 0 is
     * used as save and index 1 as reset below, so reordering them changes what these tests press.
     */
    private fun buttons(page: SetPlanFragment) =
        (page.mViewBinding.root as ViewGroup).children.filterIsInstance<Button>().toList()

    @Test fun planShowsTodaysWordsAndAWordOpensItsDialog() {
        val page = openPlan()
        // At the default of 9 words a day, day one shows 9 words.
        assertEquals(9, page.mViewBinding.recyclerView.adapter!!.itemCount)
        assertEquals("第1天", page.mViewBinding.leanDay.text.toString())
        val first = shownWords(page)[0]!!
        first.performClick()
        Pages.idle()
        val dialog = page.childFragmentManager.fragments
            .filterIsInstance<CommonBindDialog<DialogWordDetailBinding>>().first()
        assertEquals("pen", dialog.binding!!.title.text.toString())
        assertEquals("钢笔", dialog.binding!!.content.text.toString())

        // the settings link opens the settings page, which shows the word count and words per day
        page.mViewBinding.setPlan.performClick()
        val settings = Pages.followStarted(page.requireActivity() as FragmentContainerActivity)!!
        val set = Pages.page<SetPlanFragment>(settings)
        assertEquals("9", set.mViewBinding.wordNumber.text.toString())
        // 221 is the total word count passed to the settings page; at 9 a day it gives the 25 days
        // checked in the next test.
        assertEquals(221, set.getViewModel().transferWordNumber.value)

        // a new value re-splits the plan when the page comes back
        set.mViewBinding.wordNumber.setText("20")
        buttons(set)[0].performClick()
        // Lets a second of main-looper time pass, so work the save posts with a delay has run
        // before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(settings.isFinishing)
        // The default given to getInt is 9, not 20, so the assert passes only if the save wrote
        // 20.
        assertEquals(20, PreferenceUtils.getInt(9, app, "EVERYDAY_WORD_NUMBER"))
        // A new plan page reads the saved value, so day one now holds 20 words.
        assertEquals(20, openPlan().mViewBinding.recyclerView.adapter!!.itemCount)
    }

    @Test fun dateBeforeStartOrPastThePlanShowsItsMessage() {
        val page = openPlan()
        // Yesterday lies before the plan's first day: a toast, and the list is hidden.
        select(page, LocalDate.now().minusDays(1))
        assertEquals("当前日期没有要学习的单词哦~", Pages.lastToast())
        assertEquals(View.GONE, page.mViewBinding.recyclerView.visibility)

        // 221 words at 9 a day last 25 days
        select(page, LocalDate.now().plusDays(24))
        assertEquals(View.VISIBLE, page.mViewBinding.recyclerView.visibility)
        assertEquals("第25天", page.mViewBinding.leanDay.text.toString())
        // Day 25 (offset 24) gets what the first 24 days leave: 221 - 24 × 9 = 221 - 216 = 5
        // words.
        assertEquals(221 - 24 * 9, page.mViewBinding.recyclerView.adapter!!.itemCount)
        // each choice splits the plan and shows its message once, however many came before
        val toasts = ShadowToast.shownToastCount()
        // Offset 25 is day 26, one past the last day, so the list hides again.
        select(page, LocalDate.now().plusDays(25))
        assertEquals(View.GONE, page.mViewBinding.recyclerView.visibility)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test fun wordsPerDayOutside5To100AreRefusedAndResetSets9() {
        PreferenceUtils.putInt(app, "EVERYDAY_WORD_NUMBER", 30)
        val activity = Pages.open(SetPlanFragment::class.java)
        val set = Pages.page<SetPlanFragment>(activity)
        assertEquals("30", set.mViewBinding.wordNumber.text.toString())
        // 4 is below the range, 101 above it and the empty string is no number at all; each must
        // give the same refusal.
        for (value in listOf("4", "101", "")) {
            set.mViewBinding.wordNumber.setText(value)
            buttons(set)[0].performClick()
            Pages.idle()
            assertEquals("每日单词数需在5~100之间", Pages.lastToast())
        }
        // After three refusals the stored 30 is unchanged and the page is still open.
        assertEquals(30, PreferenceUtils.getInt(9, app, "EVERYDAY_WORD_NUMBER"))
        assertFalse(activity.isFinishing)

        // The second button asks for confirmation in a dialog, and only the confirm button inside
        // it resets the value.
        buttons(set)[1].performClick()
        Pages.idle()
        val dialog = set.childFragmentManager.fragments
            .filterIsInstance<CommonBindDialog<DialogWordDetailBinding>>().first()
        dialog.binding!!.confirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The default here is 0, so reading 9 shows that the reset wrote 9.
        assertEquals(9, PreferenceUtils.getInt(0, app, "EVERYDAY_WORD_NUMBER"))
        assertEquals("9", set.mViewBinding.wordNumber.text.toString())
        assertTrue(activity.isFinishing)
    }
}
