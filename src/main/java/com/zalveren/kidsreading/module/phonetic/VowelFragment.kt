/*
 * Fills two lists, one per vowel group in VowelViewModel, and each list's rows play their symbol's
 * sound when clicked.
 */
package com.zalveren.kidsreading.module.phonetic

import android.os.Bundle
import android.view.View
import com.zalveren.kidsreading.databinding.FragmentVowelBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 元音: monophthongs in the first list, diphthongs in the second. */
class VowelFragment : MYBaseFragment<FragmentVowelBinding, VowelViewModel>() {

    private val vowelViewModel: VowelViewModel by viewModel()

    override fun getViewModel(): VowelViewModel = vowelViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each list gets its own adapter, since one adapter cannot serve two RecyclerViews.
        mViewBinding.rvVowel1.adapter = PhoneticAdapter().also { it.submitList(getViewModel().monophthongs) }
        mViewBinding.rvVowel2.adapter = PhoneticAdapter().also { it.submitList(getViewModel().diphthongs) }
    }
}
