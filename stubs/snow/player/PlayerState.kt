// Stand-in for the music player library snow.player, not served by any registry.
package snow.player

import media.MusicItem

/** The player's state; progress and duration in ms, update time in SystemClock.elapsedRealtime(). */
class PlayerState {
    var musicItem: MusicItem? = null
        internal set
    var playPosition = 0
        internal set
    var playProgress = 0
        internal set
    var playProgressUpdateTime = 0L
        internal set
    var duration = 0
        internal set
    var speed = 1f
        internal set
    var isStalled = false
        internal set
    var playbackState = PlaybackState.NONE
        internal set
    var playMode = PlayMode.PLAYLIST_LOOP
        internal set
    val isForbidSeek: Boolean get() = musicItem?.forbidSeek == true
}
