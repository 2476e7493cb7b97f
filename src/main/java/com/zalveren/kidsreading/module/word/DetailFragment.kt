package com.zalveren.kidsreading.module.word

import android.os.Bundle
import audio.AudioPlayer
import com.zalveren.kidsreading.databinding.FragmentDetailBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class DetailFragment : MYBaseFragment<FragmentDetailBinding, DetailViewModel>(),
    DetailViewModel.OnFinishListener {

    private val detailViewModel by viewModel<DetailViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        // A RestartEvent with restart false finishes the host activity through this listener.
        getViewModel().listener = this

        showRewardAd("inters_ad_word_detail") {}
    }

    /** 播放音频 */
    fun playAudio(type: Int) {
        // Plays nothing until a current word has been loaded.
        val word = getViewModel().currentWord.value ?: return
        val audioUrl = "http://dict.youdao.com/dictvoice?type=$type&audio=${word.word}"
        AudioPlayer.setMediaUrl(audioUrl)
        val player = AudioPlayer.player
        if (!player.r()) {
            player.D()
            player.F(true)
        }
    }

    override fun onFinish() {
        // Uses activity? so a call after detaching does nothing.
        activity?.finish()
    }

    override fun getViewModel(): DetailViewModel = detailViewModel

}
