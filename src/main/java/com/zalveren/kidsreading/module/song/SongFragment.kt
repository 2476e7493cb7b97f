package com.zalveren.kidsreading.module.song

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.databinding.FragmentSongBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SongFragment : MYBaseFragment() {

    val songViewModel by viewModel<SongViewModel>()
    private val adapter: SongListAdapter by lazy {
        SongListAdapter(this@SongFragment)
    }

    companion object {
        /**
         * A cached song count equal to this is treated as not yet known.
         */
        const val defaultCount = 0
    }

    override fun onViewCreated3(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated3(view, savedInstanceState)
        binding<FragmentSongBinding>().run {
            page = this@SongFragment
            viewModel = songViewModel
            lifecycleOwner = this@SongFragment
        }

        // The list lives in the view model, so clearing first stops the built-in songs being
        // appended again each time the view is recreated.
        songViewModel.songs.clear()
        SongData.builtInSongs.forEach { song ->
            songViewModel.songs.add(song)
        }
        binding<FragmentSongBinding>().recyclerView.adapter = adapter
        // The adapter gets the view model's own list.
        adapter.submitList(songViewModel.songs)

        // The reward callback is empty, so nothing here waits on the ad.
        showRewardAd("child_song_ad") {}
    }

    override fun getViewModel(): BaseViewModel {
        return songViewModel
    }
}
