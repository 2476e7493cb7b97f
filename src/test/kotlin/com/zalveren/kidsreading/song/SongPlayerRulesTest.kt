/*
 * Checks the player page's rules on a playlist of three 90-second songs. Before each test,
 * SongData's history is cleared, the songs are loaded into the shared player at position 0, and
 * the player page is opened. The control row is the last child of the page's content, and click(i)
 * taps its i-th button and then idles, so the view model's values have caught up before they are
 * read.
 */
package com.zalveren.kidsreading.song

import com.zalveren.kidsreading.Pages
import android.view.ViewGroup
import com.rainy.dialog.buttom.CommonBottomDialog
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.databinding.DialogMusicListBinding
import com.zalveren.kidsreading.module.song.player.PlayerFragment
import media.MusicItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import snow.player.PlayMode
import snow.player.PlaybackState
import util.PreferenceUtils

@RunWith(RobolectricTestRunner::class)
class SongPlayerRulesTest {
    /**
     * Songs 0 to 2 point to a loopback address; the tests read positions, titles and states only.
     */
    private val songs = (0..2).map {
        MusicDataBean("Song $it", MusicItem("r$it", "Song $it", uri = "http://127.0.0.1/s$it.wav", duration = 90_000))
    }
    private val model get() = SongData.playerViewModel
    private lateinit var page: PlayerFragment

    /** The player's buttons: mode, previous, play/pause, next, playlist. */
    private val buttons get() = page.mViewBinding.content.let { it.getChildAt(it.childCount - 1) as ViewGroup }

    private fun click(i: Int) {
        buttons.getChildAt(i).performClick()
        Pages.idle()
    }

    @Before fun setUp() {
        // Cleared first so each test sees only the songs it plays itself.
        SongData.history.clear()
        SongData.playPlaylist(0, songs)
        page = Pages.page(Pages.open(PlayerFragment::class.java))
    }

    @After fun tearDown() { stopKoin() }

    @Test fun nextAndPreviousStopAtTheEnds() {
        // Previous at position 0 is refused with a toast, and the position stays at 0.
        click(1)
        assertEquals("没有上一曲了", Pages.lastToast())
        assertEquals(0, model.playPosition.value)
        // Two nexts from 0 reach the last song, 2; a third next is refused.
        click(3); click(3)
        assertEquals(2, model.playPosition.value)
        click(3)
        assertEquals("没有下一曲了", Pages.lastToast())
        assertEquals(2, model.playPosition.value)
        click(1)
        assertEquals(1, model.playPosition.value)
        assertEquals("Song 1", model.title.value)
    }

    @Test fun playModeCyclesThroughThree() {
        // Starting from PLAYLIST_LOOP, three taps go to LOOP, then SHUFFLE, then back to
        // PLAYLIST_LOOP.
        model.playerClient.setPlayMode(PlayMode.PLAYLIST_LOOP)
        val seen = (1..3).map { click(0); model.playMode.value }
        assertEquals(listOf(PlayMode.LOOP, PlayMode.SHUFFLE, PlayMode.PLAYLIST_LOOP), seen)
    }

    @Test fun playedSongsAreKeptInHistoryOnce() {
        // Plays Song 1, then Song 0 again; the history still holds Song 0 once and in first place,
        // so a replay neither repeats it nor moves it.
        click(3); click(1)
        // Play/pause on a playing song pauses it.
        click(2)
        assertEquals(PlaybackState.PAUSED, model.playbackState.value)
        assertEquals(listOf("Song 0", "Song 1"), SongData.history.map { it.title })
        // The history is also saved in preferences under history_lists as JSON text containing
        // each title.
        val saved = PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "history_lists", null)!!
        assertTrue(saved, saved.contains("\"title\":\"Song 1\""))
    }

    @Test fun playlistDialogPlaysTheChosenSong() {
        click(4)
        val dialog = page.requireActivity().supportFragmentManager.fragments
            .filterIsInstance<CommonBottomDialog<DialogMusicListBinding>>().single()
        val binding = dialog.binding!!
        // The dialog header shows the song count in parentheses.
        assertEquals("(3)", binding.listSize.text.toString())
        Pages.idle()
        // Choosing the third row plays position 2 and also closes the dialog.
        binding.rcLocal.getChildAt(2).performClick()
        Pages.idle()
        assertEquals(2, model.playPosition.value)
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
