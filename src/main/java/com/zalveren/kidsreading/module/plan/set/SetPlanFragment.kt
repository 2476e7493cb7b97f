/*
 * Settings screen for the plan's words per day. initView binds the page and view model, loads
 * transferWordNumber from preferences, fills the field with the saved daily count, and requests
 * the set_plan_inter_ad ad with an empty callback. savePlan validates and stores the number, then
 * refreshes; showResetDialog goes through BindResetDialogFunction, which restores 9.
 */
package com.zalveren.kidsreading.module.plan.set

import android.os.Bundle
import android.view.View
import com.zalveren.kidsreading.databinding.FragmentSetPlanBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.rainy.dialog.Dialogs
import util.PreferenceUtils
import util.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPlanFragment : MYBaseFragment<FragmentSetPlanBinding, SetPlanViewModel>() {
  companion object {
    const val DEFAULT_PAGE = 0
  }

  internal val viewModel by viewModel<SetPlanViewModel>()

  override fun getViewModel(): SetPlanViewModel {
    return viewModel
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    super.initView(view, savedInstanceState)
    val binding = mViewBinding
    binding.page = this
    mViewBinding.let { binding ->
      binding.viewModel = viewModel
      binding.lifecycleOwner = this
    }
    // 999 is used when no count was saved, the same as the view model's starting value.
    viewModel.transferWordNumber.value =
      PreferenceUtils.get(999, this, "TRANSFER_WORD_NUMBER")


    PreferenceUtils.get(0, this, "EVERYDAY_WORD_NUMBER").apply {
      // A missing key reads as 0, so the field shows the default 9.
      if (this == 0) {
        binding.wordNumber.setText("9")
      } else {
        binding.wordNumber.setText(this.toString())
      }
    }

    showRewardAd("set_plan_inter_ad") {}

  }

  // Saves a words-per-day value in 5..100 (the range the plan page splits by) and goes back to
  // the plan, which re-splits on resume; other values are refused.
  fun savePlan() {
    val number = mViewBinding.wordNumber.text.toString().toIntOrNull()
    // For example "4", "101" or "abc" are refused, while "5" and "100" are accepted.
    if (number == null || number !in 5..100) {
      ToastUtil.show(this, "每日单词数需在5~100之间")
      return
    }
    PreferenceUtils.put(this, "EVERYDAY_WORD_NUMBER", number)
    ToastUtil.show(this, "保存成功~")
    viewModel.launch { RefreshPlanCoroutine(this@SetPlanFragment).invoke() }
  }

  // Asks before resetting the words per day to 9.
  fun showResetDialog() {
    Dialogs.create(BindResetDialogFunction(this)).show(this)
  }
}
