package mapping

import androidx.arch.core.util.Function

/** The song's duration (seconds, as the seek bar counts) as mm:ss; null shows 00:00. */
class DurationTextFunction : Function<Int?, String?> {
    override fun apply(input: Int?): String? {
        val seconds = input ?: 0
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
