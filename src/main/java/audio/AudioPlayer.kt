package audio

import android.app.Application
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import org.koin.java.KoinJavaComponent

/** The app's one ExoPlayer for word voices and recordings. */
object AudioPlayer {
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(KoinJavaComponent.get(Application::class.java)).build()
    }

    fun setMediaUrl(url: String) {
        player.setMediaItem(MediaItem.fromUri(url))
    }
}
