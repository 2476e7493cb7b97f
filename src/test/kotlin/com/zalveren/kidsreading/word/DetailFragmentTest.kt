/*
 * Tests the word detail page against a local DictionaryServer started on the port of the app's
 * dictionary base URL. Each test opens the page with a heading and a comma-separated word list,
 * then waits for translations, which arrive after the word is shown. Next, restart, finish, read
 * and spell are checked through the page's views, the shared AudioPlayer and the intents the page
 * starts.
 */
package com.zalveren.kidsreading.word

import com.zalveren.kidsreading.Pages
import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import audio.AudioPlayer
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.word.DetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DictionaryServer

@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {
    private val base get() = RuntimeEnvironment.getApplication().getString(R.string.dictionary_base_url)

    @Before fun setUp() { DictionaryServer.start(Uri.parse(base).port) }

    @After fun tearDown() { stopKoin() }

    /**
     * The words in WORDS are shown one at a time in comma order; WORD_NAME is shown as the
     * heading.
     */
    private fun openDetail(words: String) =
        Pages.open(DetailFragment::class.java, bundleOf("WORD_NAME" to "动物", "WORDS" to words))

    /**
     * Fails with a cast error, or with !! in view, if the view is missing or not a TextView.
     */
    private fun text(activity: Activity, id: Int) = (activity.view(id) as TextView).text.toString()

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    @Test fun detailShowsWordsOneByOneWithTranslationAndVoice() {
        val activity = openDetail("cat,dog")
        assertEquals("动物", text(activity, R.id.tvWordName))
        assertEquals("cat", text(activity, R.id.tvWord))
        // The translation shows up after the word, so the test waits for it.
        assertTrue(Pages.idleUntil { text(activity, R.id.tvExplain) == "n. 猫" })

        activity.view(R.id.btnUk).performClick()
        // The UK button loads the dictvoice URL with type=1 and the word as the audio value.
        assertEquals(Uri.parse("${base}dictvoice?type=1&audio=cat"),
            AudioPlayer.player.currentMediaItem?.localConfiguration?.uri)

        activity.view(R.id.btnNext).performClick()
        Pages.idle()
        assertEquals("dog", text(activity, R.id.tvWord))
        assertTrue(Pages.idleUntil { text(activity, R.id.tvExplain) == "n. 狗" })

        // after the last word: restart goes back to the first, finish closes the page
        activity.view(R.id.btnNext).performClick()
        Pages.idle()
        assertEquals(View.VISIBLE, activity.view(R.id.btnRestart).visibility)
        activity.view(R.id.btnRestart).performClick()
        Pages.idle()
        val viewModel = Pages.page<DetailFragment>(activity).getViewModel()
        assertEquals("cat", text(activity, R.id.tvWord))
        // Restart also clears every word's result flag.
        assertTrue(viewModel.wordList.value!!.none { it.result })
        // From cat, the first next goes to dog and the second goes past the end, which brings back
        // the end buttons.
        activity.view(R.id.btnNext).performClick()
        activity.view(R.id.btnNext).performClick()
        Pages.idle()
        activity.view(R.id.btnFinish).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun wordMissingFromTheDictionaryGivesTheEmptyMessage() {
        val activity = openDetail("zzyzx")
        // The server has no entry for this word, so the page shows a toast and leaves the
        // explanation empty.
        assertTrue(Pages.idleUntil { Pages.lastToast() == "单词翻译为空" })
        assertEquals("", text(activity, R.id.tvExplain))
    }

    @Test fun dictionaryDownGivesTheFailureMessage() {
        DictionaryServer.stop()
        // The finally starts the server again whether or not the wait succeeds, since tearDown
        // does not touch it.
        try {
            openDetail("cat")
            assertTrue(Pages.idleUntil { Pages.lastToast() == "暂时无法获取单词翻译" })
        } finally {
            DictionaryServer.start(Uri.parse(base).port)
        }
    }

    @Test fun readAndSpellOpenForTheCurrentWord() {
        val activity = openDetail("cat,dog")
        activity.view(R.id.btnNext).performClick()
        Pages.idle()
        activity.view(R.id.btnSpell).performClick()
        // Spell and read each start a page with the current word, dog after one next, in the
        // EXTRA_ARGS bundle.
        val spell = shadowOf(activity).nextStartedActivity
        assertEquals("dog", spell.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getString("SPELL_WORD"))
        activity.view(R.id.btnRead).performClick()
        val read = shadowOf(activity).nextStartedActivity
        assertEquals("dog", read.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getString("READ_WORD"))
    }
}
