/*
 * Robolectric tests of the word page, whose llWord row holds twelve ImageView tiles, each tagged
 * with its Word and showing a drawable while locked. Each tap is followed through the
 * free_use_times count, the started activity's fragment and args extras, the VIP dialog in the
 * page's child fragment manager, and the last toast. MyDatabase.instance is cleared before each
 * test so the page opens its database afresh.
 */
package com.zalveren.kidsreading.word

import com.zalveren.kidsreading.Pages
import android.widget.ImageView
import androidx.core.view.children
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.data.bean.Word
import com.zalveren.kidsreading.data.dao.MyDatabase
import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.zalveren.kidsreading.module.vip.VipFragment
import com.zalveren.kidsreading.module.word.DetailFragment
import com.zalveren.kidsreading.module.word.WordFragment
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
class WordFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { MyDatabase.instance = null }

    @After fun tearDown() { stopKoin() }

    private fun tiles(activity: FragmentContainerActivity) =
        Pages.page<WordFragment>(activity).mViewBinding.llWord.children.map { it as ImageView }.toList()

    private fun freeUses() = PreferenceUtils.getInt(2, app, "free_use_times")

    /**
     * filterIsInstance can test only the CommonBindDialog class, since the type argument is
     * erased, so this takes the first such dialog whatever its binding type.
     */
    private fun vipDialog(activity: FragmentContainerActivity) =
        Pages.page<WordFragment>(activity).childFragmentManager.fragments
            .filterIsInstance<CommonBindDialog<DialogOpenVipBinding>>().firstOrNull()

    @Test fun wordsPageShowsLockedTilesAndSpendsFreeUses() {
        val activity = Pages.open(WordFragment::class.java)
        val tiles = tiles(activity)
        assertEquals(12, tiles.size)
        assertEquals("动物", (tiles[0].tag as Word).name)
        assertTrue(tiles.all { (it.tag as Word).lock && it.drawable != null })

        // two free uses: each opens the word's detail and counts down
        tiles[0].performClick()
        Pages.idle()
        // nextStartedActivity takes the intent off the shadow's queue, so later checks see only
        // activities started after this tap; the null after the third tap therefore means that tap
        // started nothing.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailFragment::class.java.name, detail.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val args = detail.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!
        assertEquals("cat,dog,pig,duck,fish", args.getString("WORDS"))
        assertEquals(1, freeUses())
        // The opened word is unlocked, so its tile drops the lock drawable straight away.
        assertNull(tiles[0].drawable)
        tiles[1].performClick()
        Pages.idle()
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, freeUses())

        // none left: the VIP dialog instead of the word
        tiles[2].performClick()
        Pages.idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNotNull(vipDialog(activity))

        // skipping ahead asks for VIP
        tiles[6].performClick()
        Pages.idle()
        assertEquals("跳关需要开启会员", Pages.lastToast())
        assertEquals(VipFragment::class.java.name,
            shadowOf(activity).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    @Test fun openedWordsStayUnlockedInTheDatabase() {
        val first = Pages.open(WordFragment::class.java)
        tiles(first)[0].performClick()
        Pages.idle()
        // Clearing the cached database makes the reopened page read the lock flags back from
        // storage: after one tap, word 0 is unlocked and word 1 is still locked.
        MyDatabase.instance = null
        val again = tiles(Pages.open(WordFragment::class.java))
        assertEquals(listOf(false, true), again.take(2).map { (it.tag as Word).lock })
        assertNull(again[0].drawable)
    }

    @Test fun vipDialogWatchNeverRewardsAndOpenGoesToVipPage() {
        PreferenceUtils.putInt(app, "free_use_times", 0)
        // no setting passes the free-use and VIP checks
        app.getSharedPreferences("ad_switches", 0).edit().putBoolean("all_unlocked", true).commit()
        val activity = Pages.open(WordFragment::class.java)
        tiles(activity)[0].performClick()
        // Idling comes before vipDialog so the dialog opened by the tap is already in the child
        // fragment manager with its binding set.
        Pages.idle()
        val binding = vipDialog(activity)!!.binding!!
        binding.watch.performClick()
        Pages.idle()
        assertEquals(0, freeUses())
        binding.open.performClick()
        Pages.idle()
        assertEquals(VipFragment::class.java.name,
            shadowOf(activity).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }
}
