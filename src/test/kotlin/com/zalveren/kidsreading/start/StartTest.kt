/*
 * Checks app start-up under Robolectric: the splash screen, which activities follow it, the main
 * screen's bottom bar and the Koin wiring of every page view model. The splash moves forward on
 * its own timer thread, so runSplash sleeps in real time and then advances the main looper until
 * the splash starts an activity. Each nextStartedActivity call takes one recorded start and gives
 * null once none is left. Preferences written before the splash is built choose its path.
 */
package com.zalveren.kidsreading.start

import com.zalveren.kidsreading.Pages
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.module.home.HomeFragment
import com.zalveren.kidsreading.module.main.MainActivity
import com.zalveren.kidsreading.module.mine.MineFragment
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.song.SongFragment
import com.zalveren.kidsreading.module.splash.SplashActivity
import com.zalveren.kidsreading.module.vip.VipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel
import java.time.Duration
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() { stopKoin() }

    /** Runs the splash (its progress ticks on a timer thread) until it starts an activity. */
    private fun runSplash(): Pair<SplashActivity, Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 150 rounds of 50 ms sleep give the timer thread about 7.5 s of real time, and each round
        // also moves the main looper 100 ms on.
        repeat(150) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The return leaves runSplash at the first started activity it finds.
            shadowOf(splash).nextStartedActivity?.let { return splash to it }
        }
        // Reached only if no activity was started in all 150 rounds.
        throw AssertionError("the splash never went on")
    }

    @Test fun splashShowsProgressThenOpensMainScreen() {
        // Written with commit, so the flag is stored before the splash is built.
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("sp_is_agreement", true).commit()
        val (splash, main) = runSplash()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(splash.findViewById<ProgressBar>(R.id.splash_progress_bar)!!.isEnabled)
        assertTrue(splash.isFinishing)
        // the VIP-page switch is off: no VIP page after the main screen
        assertNull(shadowOf(splash).nextStartedActivity)
        // After the splash, the shared player view model has been set.
        assertTrue(SongData.playerViewModel.isInitialized)
    }

    @Test fun vipPageFollowsMainScreenForNonVipWhenSwitchOn() {
        // The VIP-page switch is kept in its own ad_switches preference file.
        app.getSharedPreferences("ad_switches", 0).edit().putBoolean("vip_page", true).commit()
        // the latest start comes first: the VIP page, then the main screen under it
        val (splash, vip) = runSplash()
        // The VIP page is a fragment hosted by FragmentContainerActivity and named in the
        // EXTRA_FRAGMENT extra.
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test fun mainScreenSwitchesPagesWithTheBottomBar() {
        val main = Pages.main()
        // Exactly one fragment must be visible; single fails if none or several are.
        fun shown() = main.supportFragmentManager.fragments.single { !it.isHidden }
        assertTrue(shown() is HomeFragment)
        val b = main.mViewBinding
        // Home comes last, so the loop also checks going back to the first page.
        for ((tab, page) in listOf(b.tabMine to MineFragment::class, b.tabSong to SongFragment::class,
                b.tabPlan to LearnPlanFragment::class, b.tabHome to HomeFragment::class)) {
            tab.performClick()
            Pages.idle()
            assertTrue("$page", page.isInstance(shown()))
            assertEquals(View.VISIBLE, shown().requireView().visibility)
        }
        // each page was made once and is kept while hidden
        assertEquals(4, main.supportFragmentManager.fragments.size)
    }

    @Test fun everyPageViewModelResolves() {
        // Reads the global Koin container, which must already be started when this line runs.
        val koin = GlobalContext.get()
        val names = listOf(
            "main.MainViewModel", "home.HomeViewModel", "mine.MineViewModel", "jubao.JuBaoVm", "vip.VipViewModel",
            "word.WordViewModel", "word.DetailViewModel", "word.ReadViewModel", "word.SpellViewModel",
            "word.list.WordListViewModel", "phonetic.VowelViewModel", "phonetic.ConsonantViewModel",
            "phonetic.PhoneticLearningViewModel", "phonetic.PronunciationSkillViewModel", "plan.LearnPlanViewModel",
            "plan.set.SetPlanViewModel", "song.SongViewModel", "song.list.SongListViewModel", "song.player.PlayerVm",
            "oral.OralListViewModel", "oral.OralPracticeViewModel"
        )
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName("com.zalveren.kidsreading.module.$name").kotlin as KClass<Any>
            // Asks with no qualifier and no parameters; isInstance catches a definition that
            // returns the wrong type.
            assertTrue(name, type.isInstance(koin.get(type, null, null)))
        }
        // one player for the app
        assertSame(koin.get(PlayerViewModel::class, null, null), koin.get(PlayerViewModel::class, null, null))
    }
}
