/*
 * Passes each observed PlaybackState, null included, unchanged to SelectionUpdater, which re-marks
 * the selected song.
 */
package com.zalveren.kidsreading.data.song

import androidx.lifecycle.Observer
import snow.player.PlaybackState

class PlaybackStateObserver(private val callback: SelectionUpdater) : Observer<PlaybackState?> {
    override fun onChanged(value: PlaybackState?) = callback(value)
}
