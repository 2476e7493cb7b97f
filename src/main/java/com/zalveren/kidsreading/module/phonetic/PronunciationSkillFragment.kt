/*
 * Shows the pronunciation tips text from its view model in one text view.
 */
package com.zalveren.kidsreading.module.phonetic

import android.os.Bundle
import android.view.View
import com.zalveren.kidsreading.databinding.FragmentPronunciationSkillBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 发音技巧 */
class PronunciationSkillFragment : MYBaseFragment<FragmentPronunciationSkillBinding, PronunciationSkillViewModel>() {

    private val skillViewModel: PronunciationSkillViewModel by viewModel()

    override fun getViewModel(): PronunciationSkillViewModel = skillViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The text is loaded by the view model, so this only assigns it.
        mViewBinding.tvSkill.text = getViewModel().content
    }
}
