// Stand-in for the music player library snow.player, not served by any registry.
package snow.player

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import media.MediaSource
import media.MusicItem
import snow.player.util.AsyncResult

/** The player's service: subclasses say where an item's audio is and make its MediaSource. */
abstract class PlayerService : Service() {

    inner class LocalBinder : Binder() {
        val service: PlayerService get() = this@PlayerService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    /** Hands the item's play URI to [result]; by default the item's own uri. */
    protected open fun onRetrieveMusicItemUri(musicItem: MusicItem, soundQuality: SoundQuality, result: AsyncResult<Uri>) {
        result.onSuccess(Uri.parse(musicItem.uri))
    }

    protected abstract fun onCreateMediaSource(context: Context, musicItem: MusicItem, uri: Uri): MediaSource

    /** Makes the item's source; [done] gets null when that fails. */
    internal fun prepare(musicItem: MusicItem, done: (MediaSource?) -> Unit) {
        onRetrieveMusicItemUri(musicItem, SoundQuality.STANDARD, AsyncResult { uri ->
            done(runCatching { onCreateMediaSource(this, musicItem, uri) }.getOrNull())
        })
    }

    /** Runs the service in this process when the host hands back no binder of ours. */
    internal fun startLocal(context: Context): PlayerService {
        attachBaseContext(context)
        onCreate()
        return this
    }
}
