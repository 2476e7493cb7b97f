// Stand-in for the music player library snow.player, not served by any registry.
package snow.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import media.MediaSource
import media.MusicItem
import playlist.PlaylistBundle

/**
 * The player: keeps playlist, position, progress, state and mode, and gets each item's source from
 * the app's PlayerService; at a song's end it goes on as the play mode says. It renders no sound.
 */
class PlayerClient(context: Context) {
    private val context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<() -> Unit>()
    private var serviceClass: Class<*>? = null
    private var service: PlayerService? = null
    private var preparing = false
    private var mediaSource: MediaSource? = null
    private var playlist: PlaylistBundle? = null
    private val songEnd = Runnable { playNextByMode() }
    val playerState = PlayerState()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? PlayerService.LocalBinder)?.service
                ?: (serviceClass!!.getDeclaredConstructor().newInstance() as PlayerService).startLocal(context)
            prepareCurrent()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** Binds the PlayerService subclass declared in the manifest. */
    fun connect() {
        // The service class is found by scanning the manifest for its first PlayerService
        // subclass, and an app without one throws here, whereas the library's client is built with
        // the service class handed to it.
        if (serviceClass != null) return
        val services = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES).services
        val cls = services.orEmpty().mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }
            .firstOrNull { PlayerService::class.java.isAssignableFrom(it) }
            ?: throw IllegalStateException("No PlayerService in AndroidManifest.xml")
        serviceClass = cls
        context.bindService(Intent(context, cls), connection, Context.BIND_AUTO_CREATE)
    }

    internal fun addListener(listener: () -> Unit) = listeners.add(listener)

    internal fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    fun setPlaylist(playlist: PlaylistBundle, position: Int, playOnPrepared: Boolean) {
        this.playlist = playlist
        val item = playlist.items.getOrNull(position)
        with(playerState) {
            playPosition = position
            musicItem = item
            playProgress = 0
            playProgressUpdateTime = SystemClock.elapsedRealtime()
            duration = item?.duration ?: 0
            isStalled = false
            playbackState = PlaybackState.STOPPED
        }
        mediaSource = null
        preparing = item != null
        notifyChanged()
        if (item == null) return
        if (playOnPrepared) play()
        prepareCurrent()
    }

    fun isPreparing() = preparing

    fun isPlaying() = playerState.playbackState == PlaybackState.PLAYING

    fun playPause() = if (isPlaying()) pause() else play()

    private fun play() {
        if (playerState.musicItem == null || isPlaying()) return
        playerState.playProgressUpdateTime = SystemClock.elapsedRealtime()
        playerState.isStalled = preparing
        playerState.playbackState = PlaybackState.PLAYING
        notifyChanged()
    }

    private fun pause() {
        playerState.playProgress = currentProgress()
        playerState.playProgressUpdateTime = SystemClock.elapsedRealtime()
        playerState.isStalled = false
        playerState.playbackState = PlaybackState.PAUSED
        notifyChanged()
    }

    /** Moves to [progress] ms; an item that forbids seeking stays where it is. */
    fun seekTo(progress: Int) {
        if (playerState.musicItem == null || playerState.isForbidSeek) return
        val max = playerState.duration
        playerState.playProgress = if (max > 0) progress.coerceIn(0, max) else progress.coerceAtLeast(0)
        playerState.playProgressUpdateTime = SystemClock.elapsedRealtime()
        notifyChanged()
    }

    fun setPlayMode(playMode: PlayMode) {
        playerState.playMode = playMode
        notifyChanged()
    }

    /** Progress now, in ms: it runs while playing and not stalled, up to the duration. */
    private fun currentProgress(): Int = with(playerState) {
        if (playbackState != PlaybackState.PLAYING || isStalled) return playProgress
        val now = playProgress + ((SystemClock.elapsedRealtime() - playProgressUpdateTime) * speed).toInt()
        if (duration > 0) minOf(now, duration) else now
    }

    private fun prepareCurrent() {
        val svc = service ?: return
        val item = playerState.musicItem ?: return
        if (!preparing) return
        svc.prepare(item) { source -> onMain { prepared(item, source) } }
    }

    private fun prepared(item: MusicItem, source: MediaSource?) {
        if (playerState.musicItem !== item) return
        preparing = false
        mediaSource = source
        playerState.isStalled = false
        playerState.playProgressUpdateTime = SystemClock.elapsedRealtime()
        if (source == null) playerState.playbackState = PlaybackState.ERROR
        notifyChanged()
    }

    /** At a song's end the play mode picks what plays: the same song, the next (wrapping) or another one. */
    private fun playNextByMode() {
        val list = playlist ?: return
        val current = playerState.playPosition
        val next = when (playerState.playMode) {
            PlayMode.LOOP -> current
            PlayMode.PLAYLIST_LOOP -> (current + 1) % list.items.size
            PlayMode.SHUFFLE -> list.items.indices.filter { it != current }.randomOrNull() ?: current
        }
        setPlaylist(list, next, true)
    }

    /** Waits for the end of the song while it plays. */
    private fun scheduleSongEnd() {
        mainHandler.removeCallbacks(songEnd)
        with(playerState) {
            if (playbackState != PlaybackState.PLAYING || isStalled || duration <= 0) return
            // A song's end is a timer set from the time left, since no sound plays and no player
            // reports completion: duration 60000 ms at progress 15000 and speed 1 fires after
            // 45000 ms.
            mainHandler.postDelayed(songEnd, ((duration - currentProgress()) / speed).toLong())
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private fun notifyChanged() {
        scheduleSongEnd()
        listeners.toList().forEach { it() }
    }
}
