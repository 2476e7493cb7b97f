/*
 * A menu page whose two text views each open a phonetic page through IntentStarter.
 */
package com.zalveren.kidsreading.module.phonetic

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.zalveren.kidsreading.databinding.FragmentPhoneticLearningBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 音标学习: leads to the vowel and consonant pages. */
class PhoneticLearningFragment : MYBaseFragment<FragmentPhoneticLearningBinding, PhoneticLearningViewModel>() {

    private val phoneticLearningViewModel: PhoneticLearningViewModel by viewModel()

    override fun getViewModel(): PhoneticLearningViewModel = phoneticLearningViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each click builds a fresh IntentStarter from this fragment and opens the named fragment
        // class.
        mViewBinding.tvVowel.setOnClickListener { IntentStarter(this).startFragment(VowelFragment::class.java) }
        mViewBinding.tvConsonant.setOnClickListener { IntentStarter(this).startFragment(ConsonantFragment::class.java) }
    }
}
