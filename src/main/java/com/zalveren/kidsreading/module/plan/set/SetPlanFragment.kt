package com.zalveren.kidsreading.module.plan.set

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.zalveren.kidsreading.databinding.FragmentSetPlanBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import util.PreferenceUtils
import org.koin.android.viewmodel.ext.android.viewModel

class SetPlanFragment : MYBaseFragment() {
  companion object {
    const val DEFAULT_PAGE = 0
  }

  internal val viewModel by viewModel<SetPlanViewModel>()

  override fun getViewModel(): BaseViewModel {
    return viewModel
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    super.initView(view, savedInstanceState)
    val binding = getBinding<FragmentSetPlanBinding>()
    binding.page = this
    getBinding<FragmentSetPlanBinding>().let { binding ->
      binding.viewModel = viewModel
      // Lets the layout observe viewModel LiveData such as transferWordNumber.
      binding.lifecycleOwner = this
    }
    // Shows 999 until a plan load has stored its word count.
    viewModel.transferWordNumber.value =
      PreferenceUtils.get(999, this, "TRANSFER_WORD_NUMBER")


    // A stored 0 counts as unset and shows 9, the value the reset dialog writes.
    PreferenceUtils.get(0, this, "EVERYDAY_WORD_NUMBER").apply {
      if (this == 0) {
        binding.wordNumber.setText("9")
      } else {
        binding.wordNumber.setText(this.toString())
      }
    }

    showRewardAd("set_plan_inter_ad") {}

  }
}
