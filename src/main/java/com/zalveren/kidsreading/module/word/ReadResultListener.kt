package com.zalveren.kidsreading.module.word

import audio.AudioPlayer
import java.io.File

/** Plays a finished recording back so the child hears the word read. */
class ReadResultListener(private val fragment: ReadFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        if (!fragment.isAdded || File(path).length() == 0L) return
        AudioPlayer.setMediaUrl(path)
        AudioPlayer.player.prepare()
        AudioPlayer.player.playWhenReady = true
    }
}
