/*
 * Shows the songs of the playlist stored in SongData.selectedPlaylist and opens the player when a
 * song is tapped. Launcher stores the chosen triple before opening this page, and initView copies
 * it into currentSong. The currentSong observer fetches the list through musicApi and writes the
 * result to musicList. The musicList observer fills the adapter, saves the list size under the
 * playlist id, and marks the row at the player's play position when a song matches the playing
 * music.
 */
package com.zalveren.kidsreading.module.song.list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.databinding.FragmentSongListBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.zalveren.kidsreading.module.song.SongFragment
import com.zalveren.kidsreading.module.song.player.PlayerFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PreferenceUtils

class SongListFragment : MYBaseFragment<FragmentSongListBinding, SongListViewModel>() {

    internal val viewModel: SongListViewModel by viewModel()

    override fun getViewModel() = viewModel

    private val gedanAdapter: CommonAdapter<MusicDataBean> by lazy {
        object : CommonAdapter<MusicDataBean>(
            BR.bean, BR.onItemClick, callback = ListHelper.getSimpleItemCallback(),
            listener = { _, item, position ->
                viewModel.musicList.value?.forEach { it.mSelect.set(false) }
                item.mSelect.set(true)
                // the chosen song plays from its place in the list, in the player page
                viewModel.resolveMusic(item) {
                    // Copies the resolved mMusicItem into the tapped item, which is also in
                    // musicList, so the list passed to playPlaylist carries it.
                    item.mMusicItem = it.mMusicItem
                    SongData.playPlaylist(position, viewModel.musicList.value)
                    IntentStarter(this@SongListFragment).startFragment(PlayerFragment::class.java)
                }
            }
        ) {
            override fun getLayoutId() = R.layout.item_gedan
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = this

        // Set before observing, so the observer below gets this value as soon as the page starts
        // and loads the list at once.
        viewModel.currentSong.value = SongData.selectedPlaylist

        // Only the second element of the triple, the playlist id, is used for the request.
        viewModel.currentSong.observe(viewLifecycleOwner) { (_, id, _) ->
            val request = viewModel.launch {
                viewModel.musicApi?.getMusicList(id)
            }
            request.onSuccess { result -> viewModel.musicList.value = result?.data?.toMutableList() }
            // On failure the list becomes empty, so the musicList observer still runs and the
            // adapter shows no rows.
            request.onError {
                viewModel.musicList.value = arrayListOf<MusicDataBean>()
            }
        }


        mViewBinding.recyclerView.adapter = gedanAdapter
        viewModel.musicList.observe(viewLifecycleOwner) { songs ->
            gedanAdapter.submitList(songs.toList())
            // The playlist id is the preference key, and defaultCount is passed along with it when
            // reading.
            val savedCount = PreferenceUtils.getInt(defaultCount, this, viewModel.currentSong.value!!.second)
            // The count is rewritten only when none is stored or the stored one differs from the
            // new size.
            if (savedCount == null || savedCount != songs.size) {
                PreferenceUtils.putInt(
                    this,
                    viewModel.currentSong.value!!.second,
                    songs.size
                )
            }
            //匹配上播放中的音乐：
            val playingItem = songs.firstOrNull { item ->
                val player = getPlayerViewModel()
                // This check runs only while songs is non-empty, because firstOrNull calls the
                // predicate per item, and it throws IllegalStateException.
                check(player.isInitialized) { "PlayerViewModel not initialized yet." }
                item.mMusicItem?.musicId == player.playingMusicItem.value?.musicId
            }
            if (getPlayerViewModel().playPosition.value != null && playingItem != null) {
                // The player's playPosition is used directly as an index into this list.
                songs[getPlayerViewModel().playPosition.value!!].mSelect.set(true)
            }
        }
    }


    object Launcher {
        fun start(fragment: SongFragment, data: Triple<String, String, String>) {
            // Store the triple first so initView can read it into currentSong.
            SongData.selectedPlaylist = data
            IntentStarter(fragment).startFragment(SongListFragment::class.java)
        }
    }

    companion object {
        const val defaultCount = 0
    }

}
