/*
 * Builds the reset confirmation dialog, centred at 80% width with the word-detail layout. Cancel
 * only dismisses it. Confirm resets the daily word count to 9, shows a toast, dismisses the dialog
 * and launches the refresh coroutine, which flags the plan page and goes back.
 */
package com.zalveren.kidsreading.module.plan.set

import android.view.Gravity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.DialogWordDetailBinding
import com.zalveren.kidsreading.databinding.FragmentSetPlanBinding
import com.rainy.dialog.CommonBindDialog
import util.PreferenceUtils
import util.ToastUtil
import kotlinx.coroutines.launch

class BindResetDialogFunction (
  private val fragment: SetPlanFragment
) : (CommonBindDialog<DialogWordDetailBinding>) -> Unit {
  override fun invoke(bindDialog: CommonBindDialog<DialogWordDetailBinding>) {
    bindDialog.gravity = Gravity.CENTER
    bindDialog.widthScale = 0.8f
    bindDialog.layoutId = R.layout.dialog_word_detail
    bindDialog.bindAction = { binding, dialog ->
      binding.title.setText("提示")
      binding.content.setText("重制计划后将重新进行学习是否确认重制？")

      binding.cancel.setOnClickListener {
        dialog?.dismiss()
      }

      binding.confirm.setOnClickListener {
        // Both the visible field and the stored preference are set to 9, so the screen matches the
        // saved value before it is popped.
        fragment.mViewBinding.wordNumber.setText("9")
        PreferenceUtils.put(bindDialog, "EVERYDAY_WORD_NUMBER", 9)
        ToastUtil.show(bindDialog, "重置成功~")
        dialog?.dismiss()
        fragment.viewModel.launch {
          RefreshPlanAfterResetCoroutine(bindDialog, fragment).invoke()
        }
      }

    }

  }
}
