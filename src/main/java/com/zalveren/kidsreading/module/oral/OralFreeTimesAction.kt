/*
 * Builds a callback that passes freeTimes plus two to putInt under "free_use_times" on the dialog
 * (1 gives 3); a null freeTimes throws when it runs.
 */
package com.zalveren.kidsreading.module.oral

import com.zalveren.kidsreading.databinding.DialogOpenVipBinding
import com.rainy.dialog.CommonBindDialog
import util.putInt

fun OralFreeTimesAction(oralVipOpenDialog: CommonBindDialog<DialogOpenVipBinding>, freeTimes: Int?): () -> Unit = {
    oralVipOpenDialog.putInt("free_use_times", freeTimes!! + 2)
}
