/*
 * Exercises the song section, meaning the playlist page, one playlist's song list and the player
 * page, against a local SongServer. The server starts on the app's song base URL before each test
 * and stops after it. Expected counts and titles come from SongServer.catalog, keyed by the second
 * field of each built-in playlist, so the assertions follow the served data. The count cache in
 * preferences, keyed by the same playlist key, is used to make a count look unloaded and to show
 * that the page works with the server stopped.
 */
package com.zalveren.kidsreading.song

import com.zalveren.kidsreading.Pages
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.module.song.SongFragment
import com.zalveren.kidsreading.module.song.SongListAdapter
import com.zalveren.kidsreading.module.song.list.SongListFragment
import com.zalveren.kidsreading.module.song.player.PlayerFragment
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
import org.robolectric.annotation.Config
import server.SongServer
import util.PreferenceUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SongFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { SongServer.start(app.getString(R.string.song_api_base_url)) }

    @After fun tearDown() {
        SongServer.stop()
        stopKoin()
    }

    /**
     * Returns only the child views that the RecyclerView has attached, not one per adapter item,
     * so rows off screen are missing.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun counts(activity: FragmentContainerActivity): List<String> =
        rows(Pages.page<SongFragment>(activity).mViewBinding.recyclerView).map {
            it.findViewById<TextView>(R.id.songNumber)!!.text.toString()
        }

    /**
     * Collects the text of every TextView under the view, depth first in child order; index 0 is
     * the first text in the row.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun playlistsShowCountsThenOpenSongsAndThePlayer() {
        val expected = SongData.builtInSongs.map { "共${SongServer.catalog[it.second]!!.second.size}首" }
        val songs = Pages.open(SongFragment::class.java)
        // Counts arrive from the server after the rows are shown, so the test waits until every
        // row matches.
        assertTrue(Pages.idleUntil { counts(songs) == expected })
        val rv = Pages.page<SongFragment>(songs).mViewBinding.recyclerView
        assertEquals(SongData.builtInSongs.map { it.first },
            rows(rv).map { texts(it)[0] })

        // a count that comes back late stays off a row that shows another playlist by then
        val adapter = rv.adapter as SongListAdapter
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        val firstKey = SongData.builtInSongs[0].second
        // Storing defaultCount under the first key makes playlist 0's count look unloaded; binding
        // the same holder to row 0 and then to row 1 means playlist 0's reply arrives while the
        // holder shows row 1.
        PreferenceUtils.putInt(app, firstKey, SongFragment.defaultCount)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        // Waits until playlist 0's count has been stored, so its reply has come back.
        assertTrue(Pages.idleUntil { PreferenceUtils.getInt(0, app, firstKey) != SongFragment.defaultCount })
        // The holder must still show playlist 1's count, not the one that came back for playlist
        // 0.
        assertEquals(expected[1], holder.binding.root.findViewById<TextView>(R.id.songNumber)!!.text.toString())

        // counts come from the cache once loaded, even with the server gone
        SongServer.stop()
        val again = Pages.open(SongFragment::class.java)
        assertEquals(expected, counts(again))
        // Started again so that the steps below can load the song list.
        SongServer.start(app.getString(R.string.song_api_base_url))

        // a playlist opens its songs
        rows(rv)[6].performClick()
        Pages.idle()
        val list = Pages.followStarted(songs)!!
        val songRv = Pages.page<SongListFragment>(list).mViewBinding.recyclerView
        val titles = SongServer.catalog["12295772318"]!!.second
        assertTrue(Pages.idleUntil { rows(songRv).map { (it as TextView).text.toString() } == titles })
        assertTrue(texts(list.window.decorView).contains("美国金宝贝早教英语儿歌"))

        // a song plays in the player page with title, progress and duration (60 s + 15 s per place)
        rows(songRv)[1].performClick()
        Pages.idle()
        // The tapped row stays marked as selected.
        assertTrue(rows(songRv)[1].isSelected)
        val player = Pages.followStarted(list)!!
        val page = Pages.page<PlayerFragment>(player)
        // Three seconds of looper time move the progress to 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val shown = texts(page.mViewBinding.root)
        // The song at index 1 lasts 60 + 15 × 1 = 75 s, shown as 01:15; on failure, the message
        // lists every text that was shown.
        assertTrue(shown.toString(), shown.containsAll(listOf("The Farmer in the Dell", "00:03", "01:15")))
        // The shared player view model keeps the position of the tapped song.
        assertEquals(1, SongData.playerViewModel.playPosition.value)
        assertEquals(true, page.getViewModel().isPlaying.value)
    }
}
