/*
 * Shows one practice lesson: a horizontal row of dialogue buttons, and below it the lines of the
 * chosen dialogue, each spoken by TextToSpeech when tapped. The dialogues observer is attached
 * before vm.initialize runs, so the first published dialogue reaches the lines list. The button
 * list is filled from allDialogues only after initialize returns. Tapping a button calls
 * selectDialogue, which republishes dialogues, and the observer resubmits the lines. The speech
 * engine is created in onActivityCreated and released in onDestroy.
 */
package com.zalveren.kidsreading.module.oral

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.FragmentItemClickListener
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.OnItemClickListener
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Dialogue
import com.zalveren.kidsreading.databinding.FragmentOralPracticeBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.zalveren.kidsreading.widget.LinearItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class OralPracticeFragment : MYBaseFragment<FragmentOralPracticeBinding, OralPracticeViewModel>(),
    OnItemClickListener<Dialogue> {

    private val vm: OralPracticeViewModel by viewModel()
    /**
     * Null until onActivityCreated and again after onDestroy; every use goes through a safe call.
     */
    var tts: TextToSpeech? = null
    var firstLaunch = true

    // One button per dialogue of the lesson, the chosen one marked; choosing one shows it.
    private val dialogAdapter by lazy {
        // The button position is used directly as the index into allDialogues. currentIndex is
        // also handed to each item, so an item can tell whether it is the chosen one.
        object : CommonAdapter<List<Dialogue>>(
            0, 0, BR.index, 0, ListHelper.getSimpleItemCallback(),
            OnItemClickListener<List<Dialogue>> { _, _, position -> getViewModel().selectDialogue(position) },
            mapOf(BR.currentModel to getViewModel().currentIndex)
        ) {
            override fun getItemLayoutId() = R.layout.item_dialog
        }
    }

    override fun getViewModel() = vm

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this

        mViewBinding.rvDialog.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = dialogAdapter
        }
        mViewBinding.rvDialogue.run {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(LinearItemDecoration(140))
            // Taps go to onItemClick through FragmentItemClickListener, and freeTimes is handed to
            // each line item.
            adapter = object : CommonAdapter<Dialogue>(
                BR.viewModel, BR.onItemClickListener, 0, 456,
                ListHelper.getSimpleItemCallback(),
                FragmentItemClickListener(this@OralPracticeFragment),
                mapOf(BR.currentModel to getViewModel().freeTimes)
            ) {
                override fun getItemLayoutId() = R.layout.item_dialogue
            }
        }

        vm.dialogues.observe(viewLifecycleOwner) {
            mViewBinding.run {
                tvContent.text = it[0].content
                // The cast holds because the adapter was set just above as a
                // CommonAdapter<Dialogue>.
                @Suppress("UNCHECKED_CAST")
                (rvDialogue.adapter as CommonAdapter<Dialogue>).submitList(it)
            }
        }

        // reads the dialogues of the selected lesson and shows the first one
        vm.initialize()
        // toList hands the adapter a separate copy, so a later initialize that clears allDialogues
        // leaves the submitted list unchanged.
        dialogAdapter.submitList(vm.allDialogues.toList())

        tts = TextToSpeech(requireActivity(), TtsInitListener(this))

        //插屏广告
        showRewardAd("inters_ad_oral_detail") {}
    }

    // A tapped line shows its text and is read aloud.
    override fun onItemClick(view: View, item: Dialogue, position: Int) {
        item.hideContent.set(false)
        // QUEUE_FLUSH cuts off any line still being spoken. The utterance id follows the position,
        // for example line2 for the third line.
        tts?.speak(item.content, TextToSpeech.QUEUE_FLUSH, null, "line$position")
    }

    override fun onDestroy() {
        // Stopping and then shutting down releases the engine, and clearing the field turns later
        // speak calls into no-ops.
        tts?.stop();tts?.shutdown();tts = null
        super.onDestroy()
    }
}
