/*
 * Checks under Robolectric that the phonetic pages list the expected symbols and hand the tapped
 * one to the shared AudioPlayer. Each test opens a page through Pages, clicks a view and idles the
 * main thread with Pages.idle. It then follows the activity that the click started to reach the
 * next fragment's binding. Koin is stopped after every test, so each test gets its own container.
 */
package com.zalveren.kidsreading.phonetic

import com.zalveren.kidsreading.Pages
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import audio.AudioPlayer
import com.zalveren.kidsreading.module.phonetic.ConsonantFragment
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningFragment
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillFragment
import com.zalveren.kidsreading.module.phonetic.VowelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneticPagesTest {
    @After fun tearDown() { stopKoin() }

    /**
     * The holder exists only for a row that has been laid out; the !! turns an off-screen row into
     * a failure rather than a null.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Expects each row to be a ViewGroup whose first child is the TextView with the symbol; any
     * other row layout fails with a cast error.
     */
    private fun item(list: RecyclerView, position: Int) = (row(list, position) as ViewGroup).getChildAt(0) as TextView

    /**
     * Gives the URI of the item loaded into the player, or null if any step in the chain is
     * missing, for example when nothing is loaded.
     */
    private fun playing(): String? = AudioPlayer.player.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test fun phoneticLearningLeadsToVowelsThatPlayWhenClicked() {
        val learning = Pages.open(PhoneticLearningFragment::class.java)
        Pages.page<PhoneticLearningFragment>(learning).mViewBinding.tvVowel.performClick()
        Pages.idle()
        val vowels = Pages.page<VowelFragment>(Pages.followStarted(learning)!!).mViewBinding
        // Twelve symbols in the first list and eight in the second, 20 vowels in all.
        assertEquals(12, vowels.rvVowel1.adapter!!.itemCount)
        assertEquals(8, vowels.rvVowel2.adapter!!.itemCount)
        assertEquals("iː", item(vowels.rvVowel1, 0).text.toString())
        assertEquals("eɪ", item(vowels.rvVowel2, 0).text.toString())

        // The first row of the second list follows the 12 rows of the first, so it is vowel 13:
        // clip numbers count 1-based across both lists.
        row(vowels.rvVowel2, 0).performClick()
        Pages.idle()
        assertEquals("asset:///phonetic/vowel_13.wav", playing())
        assertTrue(AudioPlayer.player.playWhenReady)
    }

    @Test fun consonantPageListsConsonantsAndPlaysTheClickedOne() {
        val learning = Pages.open(PhoneticLearningFragment::class.java)
        Pages.page<PhoneticLearningFragment>(learning).mViewBinding.tvConsonant.performClick()
        Pages.idle()
        val list = Pages.page<ConsonantFragment>(Pages.followStarted(learning)!!).mViewBinding.rvConsonant
        assertEquals(28, list.adapter!!.itemCount)
        // Position 10 is the eleventh consonant, so its clip is consonant_11: the clip number is
        // the 0-based position plus one.
        assertEquals("θ", item(list, 10).text.toString())
        row(list, 10).performClick()
        Pages.idle()
        assertEquals("asset:///phonetic/consonant_11.wav", playing())
    }

    @Test fun pronunciationSkillPageShowsItsTips() {
        val page = Pages.page<PronunciationSkillFragment>(Pages.open(PronunciationSkillFragment::class.java))
        assertTrue(page.mViewBinding.tvSkill.text.contains("/θ/ /ð/"))
    }
}
