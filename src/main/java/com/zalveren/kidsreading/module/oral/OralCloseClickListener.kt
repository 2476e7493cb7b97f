package com.zalveren.kidsreading.module.oral

import android.app.Dialog
import android.view.View

// Dismisses the shown dialog, if there is one.
fun OralCloseClickListener(dialog: Dialog?) = View.OnClickListener {
    dialog?.dismiss()
}
