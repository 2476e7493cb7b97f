/*
 * Retry callback for the permission request: it toasts to long-press again, then reruns the
 * fragment's setupVisualizer.
 */
package com.zalveren.kidsreading.module.word

import util.ToastUtil

class RecordRetryAction(val fragment: ReadFragment): () -> Unit{
    override fun invoke() {
        ToastUtil.show(fragment, "请重新长按录音！")
        fragment.setupVisualizer()
    }
}
