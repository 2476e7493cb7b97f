/*
 * Runs a reading screen that records the child's voice and shows it live. On creation the fragment
 * binds itself and ReadViewModel into the layout, then builds an AudioSampler that draws into the
 * visualizer view. It attaches start and result listeners to a lazily built AudioHelper and routes
 * record-button touches to RecordTouchListener, passing itself to each. On destroy it stops and
 * releases the sampler's recording resources, then pauses the shared AudioPlayer if it is playing.
 */
package com.zalveren.kidsreading.module.word

import android.os.Bundle
import audio.AudioHelper
import audio.AudioPlayer
import com.zalveren.kidsreading.databinding.FragmentReadBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import kotlin.Lazy
import kotlin.lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import recorder.AudioSampler

class ReadFragment : MYBaseFragment<FragmentReadBinding, ReadViewModel>(),
    AudioSampler.Callback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var recordTicks = DEFAULT_VALUE
    var recorder: AudioSampler? = null

    private val readViewModel: ReadViewModel by viewModel()

    override fun getViewModel(): ReadViewModel {
        return readViewModel
    }

    /**
     * Built on the first read of value, which happens in onActivityCreated, so the helper gets a
     * fragment whose binding already exists.
     */
    val audioHelperLazy: Lazy<AudioHelper> = lazy {
        AudioHelper(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        // Assigns recorder before the record button gets its touch listener below.
        setupVisualizer()

        audioHelperLazy.value
            .also {
                it.onStartListener = RecordStartListener(this)
                it.onResultListener = ReadResultListener(this)
            }

        // 录音按钮触摸监听
        mViewBinding.ivRecord.setOnTouchListener(RecordTouchListener(this))
    }

    override fun onDestroy() {
        // Any throw during release, including a null audioRecord hitting the !! check, is printed
        // and caught, so super.onDestroy still runs.
        try {
            // 停止录音
            recorder?.stopRecording()
            // 释放录音资源
            recorder?.let {
                it.stopRecording()
                it.audioRecord!!.release()
                it.audioRecord = null
                it.buffer = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
        // 暂停播放器
        if (AudioPlayer.player.isPlaying) {
            AudioPlayer.player.playWhenReady = false
        }
    }

    /**
     * 设置音频可视化
     */
    fun setupVisualizer() {
        // The sampler calls back into this fragment and draws into the layout's visualizer view.
        recorder = AudioSampler().apply {
            this.recorderCallback = this@ReadFragment
            samplingInterval = 100
            visualizerViews.add(mViewBinding.visualizer)
        }
    }

    /**
     * The callback is taken with an empty body, so no per-sample work happens in the fragment.
     */
    override fun onSampled() {
    }

}
