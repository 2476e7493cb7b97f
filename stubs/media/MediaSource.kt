// Stand-in for the music player library's media source (snow.player / ExoPlayer MediaSource), not served by any registry.
package media

/** What the player service makes for an item before it plays it. */
abstract class MediaSource {
    abstract val mediaItem: com.google.android.exoplayer2.MediaItem
}
