/*
 * Shows the consonant symbols from ConsonantViewModel in a list whose rows play their sound when
 * clicked.
 */
package com.zalveren.kidsreading.module.phonetic

import android.os.Bundle
import android.view.View
import com.zalveren.kidsreading.databinding.FragmentConsonantBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 辅音 */
class ConsonantFragment : MYBaseFragment<FragmentConsonantBinding, ConsonantViewModel>() {

    private val consonantViewModel: ConsonantViewModel by viewModel()

    override fun getViewModel(): ConsonantViewModel = consonantViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The list is submitted once, when the view is made; the symbols never change afterwards.
        mViewBinding.rvConsonant.adapter = PhoneticAdapter().also { it.submitList(getViewModel().consonants) }
    }
}
