/*
 * Robolectric tests of the home screen's two tile lists: each of the 12 learn and 12 practice
 * tiles must show an image and start its page, the word list tile must open a page with 60 words,
 * and an unbound tile layout has no image. Tiles are found by measuring the whole list at once,
 * because the list sits in a scroll view.
 */
package com.zalveren.kidsreading.home

import com.zalveren.kidsreading.Pages
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.databinding.ItemWordLearnBinding
import com.zalveren.kidsreading.module.home.HomeFragment
import com.zalveren.kidsreading.module.oral.OralListFragment
import com.zalveren.kidsreading.module.phonetic.ConsonantFragment
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningFragment
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillFragment
import com.zalveren.kidsreading.module.phonetic.VowelFragment
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.song.SongFragment
import com.zalveren.kidsreading.module.word.WordFragment
import com.zalveren.kidsreading.module.word.list.WordListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {
    @After fun tearDown() { stopKoin() }

    /**
     * Learn tiles cycle through these six pages, so tile i opens learnPages[i % 6]; for example
     * tile 7 opens PhoneticLearningFragment.
     */
    private val learnPages = listOf(WordFragment::class, PhoneticLearningFragment::class, VowelFragment::class,
        ConsonantFragment::class, PronunciationSkillFragment::class, WordListFragment::class)
    /**
     * Practice tiles repeat these three pages: tile 4 opens practicePages[1], SongFragment.
     */
    private val practicePages = listOf(OralListFragment::class, SongFragment::class, LearnPlanFragment::class)

    /** Lays the whole list out (it sits in a scroll view), then takes the tile's view. */
    private fun tile(list: RecyclerView, position: Int): View {
        // An exact width of 1080 and an unspecified height make the list as tall as all its rows,
        // so every position gets a view holder; otherwise findViewHolderForAdapterPosition returns
        // null for rows outside the layout and the !! fails.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun image(list: RecyclerView, position: Int) = (tile(list, position) as ViewGroup).getChildAt(0) as ImageView

    @Test fun everyTileShowsItsImageAndOpensItsPage() {
        val main = Pages.main()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        val learn = home.mViewBinding.wordRv
        val practice = home.mViewBinding.speechRv
        assertEquals(12, learn.adapter!!.itemCount)
        assertEquals(12, practice.adapter!!.itemCount)
        for (i in 0 until 12) {
            assertNotNull(image(learn, i).drawable)
            assertNotNull(image(practice, i).drawable)
            // Each click is idled before the started intent is read; startedPage takes that intent
            // from the queue, so the next check sees only the next click's page.
            tile(learn, i).performClick()
            Pages.idle()
            assertEquals("learn tile $i", learnPages[i % 6].java.name, Pages.startedPage(main))
            tile(practice, i).performClick()
            Pages.idle()
            assertEquals("practice tile $i", practicePages[i % 3].java.name, Pages.startedPage(main))
        }
    }

    @Test fun wordListTileListsTheWords() {
        val main = Pages.main()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        tile(home.mViewBinding.wordRv, 5).performClick()
        Pages.idle()
        // Tile 5 is the word list tile; followStarted opens the intent the click started.
        val page = Pages.page<WordListFragment>(Pages.followStarted(main)!!)
        val rows = page.mViewBinding.rvWordList
        assertEquals(60, rows.adapter!!.itemCount)
        // The first row shows the word and its category in one text.
        assertEquals("cat    动物", (rows.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    @Test fun aTileWithoutAnImageNameBindsNoImage() {
        val binding = ItemWordLearnBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        // Binding runs with no item set, so no image name reaches the view.
        binding.executePendingBindings()
        assertNull(((binding.root as ViewGroup).getChildAt(0) as ImageView).drawable)
    }
}
