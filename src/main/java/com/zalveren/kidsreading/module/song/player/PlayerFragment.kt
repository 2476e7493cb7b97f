/*
 * Player screen that binds itself and its Koin-injected PlayerVm to the layout. On creation it
 * seeds the playing flag from the shared player client and calls showRewardAd with an empty
 * completion callback. Back press closes the whole hosting activity.
 */
package com.zalveren.kidsreading.module.song.player

import android.annotation.SuppressLint
import android.os.Bundle
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.databinding.FragmentPlayerBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityStyleUtil

class PlayerFragment : MYBaseFragment<FragmentPlayerBinding,PlayerVm>() {
    
     companion object{
         var playerVisible: Boolean = false
     }

    private val mViewModel: PlayerVm by viewModel()
   
    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityStyleUtil.applyWindowStyle(activity)
        ActivityStyleUtil.applyBarStyle(activity)
      
        mViewBinding.apply {
            lifecycleOwner = this@PlayerFragment
            page = this@PlayerFragment
            vm = getViewModel()
        }

       
        // Reads the client once at creation, so the flag starts out matching real playback instead
        // of the default false.
        getViewModel().isPlaying.value = SongData.playerClient.isPlaying()
        showRewardAd("child_song_play_inter_ad"){}

    }

    /**
     * Returning true reports the back press as consumed after the activity is finished.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun getViewModel(): PlayerVm {
        return mViewModel
    }
}
