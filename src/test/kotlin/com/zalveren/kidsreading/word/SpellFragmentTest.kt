/*
 * Robolectric tests of the spelling page. openSpell opens SpellFragment with a word under
 * SPELL_WORD and lays out its letter list. spell then taps letter tiles in the order of a text,
 * and the tests check the tvInput text, the view model's inputText and letters, and the last
 * toast.
 */
package com.zalveren.kidsreading.word

import com.zalveren.kidsreading.Pages
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Letter
import com.zalveren.kidsreading.module.word.SpellFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpellFragmentTest {
    @After fun tearDown() { stopKoin() }

    private fun openSpell(word: String): SpellFragment {
        val page = Pages.page<SpellFragment>(Pages.open(SpellFragment::class.java, bundleOf("SPELL_WORD" to word)))
        // measure and layout give the RecyclerView a 1080 by 1920 area so it creates its tiles;
        // without them findViewHolderForAdapterPosition in spell would find no holder and its cast
        // would throw.
        page.mViewBinding.rvLetter.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return page
    }

    /** Clicks the tile of each letter of text, in order. */
    private fun spell(page: SpellFragment, text: String) {
        val rv = page.mViewBinding.rvLetter
        // The letter at index i of this list is taken to be the tile at adapter position i.
        val letters = page.getViewModel().letters.value!!
        // used covers only the taps of this call. So the two p's of "app" hit two different tiles,
        // while a second spell(page, "c") taps the same c tile again.
        val used = mutableSetOf<Letter>()
        text.forEach { ch ->
            val letter = letters.first { it.text == ch.toString() && it !in used }.also { used += it }
            (rv.findViewHolderForAdapterPosition(letters.indexOf(letter)) as RecyclerView.ViewHolder).itemView.performClick()
            Pages.idle()
        }
    }

    private fun input(page: SpellFragment) = page.requireView().findViewById<TextView>(R.id.tvInput)!!.text.toString()

    @Test fun lettersAreShuffledTilesAndClicksSpellTheWord() {
        val page = openSpell("apple")
        val rv = page.mViewBinding.rvLetter
        assertEquals(5, rv.adapter!!.itemCount)
        // Sorting keeps the check independent of the shuffle: the five tiles carry exactly the
        // letters a, e, l, p, p.
        assertEquals("aelpp", page.getViewModel().letters.value!!.map { it.text }.sorted().joinToString(""))
        spell(page, "app")
        assertEquals("app", input(page))
        spell(page, "le")
        assertEquals("apple", page.getViewModel().inputText.value)
        assertEquals("拼写正确，真棒！", Pages.lastToast())
    }

    @Test fun wrongSpellingStartsOverAndASecondClickTakesALetterBack() {
        val page = openSpell("cat")
        spell(page, "c")
        // A fresh used set means this taps the c tile that is already selected, which takes c back
        // out of the input.
        spell(page, "c")
        assertEquals("", input(page))
        spell(page, "tac")
        assertEquals("拼写错误，再试一次吧", Pages.lastToast())
        assertEquals("", page.getViewModel().inputText.value)
        assertTrue(page.getViewModel().letters.value!!.none { it.selected.get() })
    }
}
