/*
 * Shows one word at a time from the list held by DetailViewModel, with a binding that calls back
 * into this fragment. playAudio builds a dictionary voice URL and plays it through the shared
 * AudioPlayer. nextWord marks the word done, then either advances or sets display mode 2 after the
 * last word. endRun puts display mode back to 1 and posts a RestartEvent, which the view model
 * receives. The view model then restarts the list or calls onFinish here, which closes the
 * activity.
 */
package com.zalveren.kidsreading.module.word

import android.os.Bundle
import audio.AudioPlayer
import com.welsalia.base.util.IntentStarter
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.FragmentDetailBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import event.RestartEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailFragment : MYBaseFragment<FragmentDetailBinding, DetailViewModel>(),
    DetailViewModel.OnFinishListener {

    private val detailViewModel by viewModel<DetailViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        // Without this listener, the view model's finish callback would reach nothing and the page
        // would stay open.
        getViewModel().listener = this

        showRewardAd("inters_ad_word_detail") {}
    }

    /** 播放音频 */
    fun playAudio(type: Int) {
        val word = getViewModel().currentWord.value ?: return
        val audioUrl = "${getString(R.string.dictionary_base_url)}dictvoice?type=$type&audio=${word.word}"
        AudioPlayer.setMediaUrl(audioUrl)
        val player = AudioPlayer.player
        // When audio is already playing, the new URL is set but playback is not prepared or
        // restarted here.
        if (!player.isPlaying) {
            player.prepare()
            player.playWhenReady = true
        }
    }

    /** Marks the current word done and shows the next; after the last one, the restart/finish choice. */
    fun nextWord() {
        val list = getViewModel().wordList.value ?: return
        // A null position falls back to the first word.
        val index = getViewModel().position.value ?: 0
        list[index].result = true
        // With 3 words at index 2, 2 < 2 is false, so mode 2 (the restart/finish choice) is shown
        // instead of advancing.
        if (index < list.size - 1) getViewModel().selectWord(index + 1) else getViewModel().displayMode.value = 2
    }

    /** Ends the word run: restart goes through the words again, otherwise the page closes. */
    fun endRun(restart: Boolean) {
        getViewModel().displayMode.value = 1
        // DetailViewModel subscribes to this event and decides between restarting and finishing.
        EventBus.getDefault().post(RestartEvent(restart))
    }

    fun openRead() {
        val word = getViewModel().currentWord.value ?: return
        // Passes only the word text, under the key "READ_WORD", to the reading page.
        IntentStarter(this).with("READ_WORD", word.word).startFragment(ReadFragment::class.java)
    }

    fun openSpell() {
        val word = getViewModel().currentWord.value ?: return
        IntentStarter(this).with("SPELL_WORD", word.word).startFragment(SpellFragment::class.java)
    }

    override fun onFinish() {
        activity?.finish()
    }

    override fun getViewModel(): DetailViewModel = detailViewModel

}
