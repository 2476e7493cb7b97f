/*
 * Configures a centered word-detail dialog with a width scale of 0.8 and the dialog_word_detail
 * layout. As a Function1, it can be passed where a CommonBindDialog setup lambda is expected.
 */
package com.zalveren.kidsreading.module.plan

import android.app.Dialog
import android.view.Gravity
import androidx.core.view.isVisible
import com.welsalia.base.arch.DialogClickListener
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.databinding.DialogWordDetailBinding
import com.rainy.dialog.CommonBindDialog

internal class WordDetailDialogConfig(private val bean: PlanWord) :
    Function1<CommonBindDialog<DialogWordDetailBinding>, Unit> {

    override fun invoke(bindDialog: CommonBindDialog<DialogWordDetailBinding>) {
        bindDialog.gravity = Gravity.CENTER
        bindDialog.widthScale = 0.8f
        bindDialog.layoutId = R.layout.dialog_word_detail

        // The lambda captures bean, so the bound dialog shows this word and its meaning. Cancel is
        // hidden, and only confirm is wired, through DialogClickListener, to the dialog passed in.
        bindDialog.bindAction = { binding: DialogWordDetailBinding, dialog: Dialog ->

            binding.title.text = bean.word
            binding.content.text = bean.meaning
            binding.cancel.isVisible = false
            binding.confirm.setOnClickListener(DialogClickListener(dialog, 2))
        }
    }
}
