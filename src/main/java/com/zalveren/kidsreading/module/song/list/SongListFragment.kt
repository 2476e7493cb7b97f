package com.zalveren.kidsreading.module.song.list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.databinding.FragmentSongListBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.zalveren.kidsreading.module.song.SongFragment
import org.koin.android.viewmodel.ext.android.viewModel
import util.PreferenceUtils

class SongListFragment : MYBaseFragment<FragmentSongListBinding, SongListViewModel>() {

    override val viewModel: SongListViewModel by viewModel()

    private val gedanAdapter: CommonAdapter<MusicDataBean> by lazy {
        // Clearing every loaded item first leaves at most one row selected.
        object : CommonAdapter<MusicDataBean>(
            1, 13, callback = ListHelper.getSimpleItemCallback(),
            listener = { _, item, _ ->
                viewModel.musicList.value?.forEach { it.mSelect.set(false) }
                item.mSelect.set(true)
            }
        ) {
            override fun getLayoutId() = R.layout.myvideo_item
        }
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        super.viewCreated(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Set before observing, so the observer below gets this value as soon as it registers and
        // loads the list at once.
        viewModel.currentSong.value = SongData.selectedPlaylist

        // The middle element of the triple is the playlist id sent with the request.
        viewModel.currentSong.observe(requireActivity()) { (_, id, _) ->
            val request = viewModel.launch {
                viewModel.musicApi?.getMusicList(id)
            }
            request.onSuccess { result -> viewModel.musicList.value = result?.data?.toMutableList() }
            request.onError {
                // An empty list still fires the list observer, which then clears the adapter.
                viewModel.musicList.value = arrayListOf<MusicDataBean>()
            }
        }


        binding.recyclerView.adapter = gedanAdapter
        viewModel.musicList.observe(requireActivity()) { it1 ->
            gedanAdapter.submitList(it1.toList())
            // Saved track count per playlist, keyed by the triple's middle element; written only
            // when it differs from the loaded size.
            val savedCount = PreferenceUtils.getInt(defaultIndex, this, viewModel.currentSong.value!!.second)
            if (savedCount == null || savedCount != it1.size) {
                PreferenceUtils.putInt(
                    this,
                    viewModel.currentSong.value!!.second,
                    it1.size
                )
            }
            //匹配上播放中的音乐：
            val playingItem = it1.firstOrNull { item ->
                val player = playerViewModel
                // Throws IllegalStateException when this flag is unset, ending the observer call.
                check(player.e0) { "PlayerViewModel not initialized yet." }
                item.mMusicItem?.r == player.H.value?.r
            }
            if (playerViewModel.b().value != null && playingItem != null) {
                it1[playerViewModel.b().value!!].mSelect.set(true)
            }
        }
    }


    object Launcher {
        fun start(any: SongFragment, data: Triple<String, String, String>) {
            SongData.selectedPlaylist = data
            IntentStarter(any).startFragment(SongListFragment::class.java)
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
