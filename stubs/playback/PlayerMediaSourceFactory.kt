// Stand-in for the music player library's media source factory (snow.player), not served by any registry.
package playback

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import media.MediaSource

/** The source of one media item; the stand-in player renders nothing, so it only keeps the item. */
@Suppress("UNUSED_PARAMETER")
class PlayerMediaSourceFactory(context: Context, override val mediaItem: MediaItem) : MediaSource()
