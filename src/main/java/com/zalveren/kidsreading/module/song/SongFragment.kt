/*
 * Shows the built-in song playlists and gates opening them. Non-VIP users spend a stored free-use
 * counter, and when it runs out an unlock dialog offers VIP or a reward ad that adds uses.
 */
package com.zalveren.kidsreading.module.song

import android.os.Bundle
import android.view.View
import com.rainy.dialog.Dialogs
import com.welsalia.base.arch.list.OnItemClickListener
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.util.AdSwitchUtil
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.databinding.FragmentSongBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PreferenceUtils

class SongFragment : MYBaseFragment<FragmentSongBinding, SongViewModel>(),
    OnItemClickListener<Triple<String, String, String>> {

    /**
     * Koin supplies this instance, and getViewModel returns it so the base class and the adapter
     * share one view model.
     */
    val songViewModel by viewModel<SongViewModel>()
    private val adapter: SongListAdapter by lazy {
        SongListAdapter(this@SongFragment)
    }

    companion object {
        /**
         * The adapter treats this value as "no cached count" and then asks the server.
         */
        const val defaultCount = 0
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            page = this@SongFragment
            viewModel = songViewModel
            lifecycleOwner = this@SongFragment
        }

        // The list lives in the view model, which outlives the view, so it is cleared before
        // refilling or entries would double each time the view is rebuilt.
        songViewModel.songs.clear()
        SongData.builtInSongs.forEach { song ->
            songViewModel.songs.add(song)
        }
        mViewBinding.recyclerView.adapter = adapter
        // The adapter gets the same ArrayList instance that the view model holds.
        adapter.submitList(songViewModel.songs)

        // A reward ad is requested on every view setup, and its callback does nothing.
        showRewardAd("child_song_ad") {}
    }

    override fun getViewModel(): SongViewModel {
        return songViewModel
    }

    /** A playlist opens for VIPs and while free uses last (one spent each); then the unlock dialog shows. */
    override fun onItemClick(view: View, item: Triple<String, String, String>, position: Int) {
        // The all-unlocked switch or VIP status skips the counter entirely, and no use is spent.
        if (AdSwitchUtil.isAllUnlocked() || AppCommonHelper.isVip(requireContext())) {
            SongItemClickLambda(this, item).invoke()
            return
        }
        val times = PreferenceUtils.getInt(2, this, "free_use_times")!!
        // Example: a counter of 1 opens the playlist and stores 0, so the next tap shows the
        // dialog.
        if (times > 0) {
            SongItemClickLambda(this, item).invoke()
            PreferenceUtils.putInt(this, "free_use_times", times - 1)
        } else {
            // The dialog only opens here with times at 0 or below, and that value goes on to the
            // ad reward.
            Dialogs.create(UnlockDialogBinder(this, times)).show(this)
        }
    }
}
