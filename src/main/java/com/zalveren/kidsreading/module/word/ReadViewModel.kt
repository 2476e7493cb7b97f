/*
 * Holds the reading screen's state: the word to read, recording flags and the current audio path.
 */
package com.zalveren.kidsreading.module.word

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class ReadViewModel(app: Application) : MYBaseViewModel(app, null) {

    /**
     * LiveData the layout can observe, unlike the plain isRecording flag below.
     */
    val recordingState = MutableLiveData(false)
    var isRecording = false
    var content: String = ""
    var currentAudioPath = ""
    var hasReadtip = false

    override fun readArguments(bundle: Bundle?) {
        // A missing bundle or key leaves content empty.
        content = bundle?.getString("READ_WORD") ?: ""
    }
}
