package com.zalveren.kidsreading.module.oral

import android.speech.tts.TextToSpeech
import java.util.Locale

// Once the engine is ready it speaks US English; if it fails to start, the lines stay silent.
class TtsInitListener(private val fragment: OralPracticeFragment) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) fragment.tts?.language = Locale.US
    }
}
