// Stand-in for the music player library snow.player (lifecycle.PlayerViewModel), not served by any registry.
package snow.player.lifecycle

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import media.MusicItem
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.PlayerClient

/** The player's state as LiveData for the pages; duration and progress in seconds. */
class PlayerViewModel : ViewModel() {
    lateinit var playerClient: PlayerClient
        private set
    var isInitialized = false
        private set

    val title = MutableLiveData<String?>()
    val album = MutableLiveData<String?>()
    val iconUri = MutableLiveData<String?>()
    val duration = MutableLiveData<Int?>()
    val playProgress = MutableLiveData<Int?>()
    val playbackState = MutableLiveData<PlaybackState?>()
    val playMode = MutableLiveData<PlayMode?>()
    val playingMusicItem = MutableLiveData<MusicItem?>()
    val playPosition = MutableLiveData<Int?>()
    val progressClock = ProgressClock { playProgress.value = it }

    private val listener = { update() }

    /** Follows [playerClient] from now on and connects it; later calls change nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, playerClient: PlayerClient) {
        if (isInitialized) return
        this.playerClient = playerClient
        isInitialized = true
        playerClient.addListener(listener)
        update()
        playerClient.connect()
    }

    private fun update() {
        val state = playerClient.playerState
        val item = state.musicItem
        title.change(item?.title)
        album.change(item?.album)
        iconUri.change(item?.iconUri)
        duration.change(state.duration / 1000)
        playingMusicItem.change(item)
        playPosition.change(state.playPosition)
        playMode.change(state.playMode)
        playbackState.change(state.playbackState)
        if (state.playbackState == PlaybackState.PLAYING && !state.isStalled) {
            progressClock.start(state.playProgress, state.playProgressUpdateTime, state.duration, state.speed)
        } else {
            progressClock.stop()
            playProgress.change(state.playProgress / 1000)
        }
    }

    private fun <T> MutableLiveData<T>.change(value: T) {
        if (this.value != value) this.value = value
    }

    override fun onCleared() {
        progressClock.stop()
        if (isInitialized) playerClient.removeListener(listener)
    }
}
