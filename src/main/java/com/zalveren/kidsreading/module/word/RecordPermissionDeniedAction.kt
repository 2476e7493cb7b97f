/*
 * Refusal callback for the microphone permission; it toasts that the recording feature cannot be
 * used.
 */
package com.zalveren.kidsreading.module.word

import util.ToastUtil

class RecordPermissionDeniedAction(val fragment: ReadFragment): () -> Unit{

    override fun invoke() {
        ToastUtil.show(fragment, "未授予录音权限，您无法使用该功能！")
    }
}
