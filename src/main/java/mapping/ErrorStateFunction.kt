package mapping

import androidx.arch.core.util.Function
import snow.player.PlaybackState

/** True when the player reports an error. */
class ErrorStateFunction : Function<PlaybackState?, Boolean> {
    override fun apply(input: PlaybackState?): Boolean = input == PlaybackState.ERROR
}
