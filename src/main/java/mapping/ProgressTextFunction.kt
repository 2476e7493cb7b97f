package mapping

import androidx.arch.core.util.Function

/** The play progress (seconds) as mm:ss, in the same form as the duration. */
class ProgressTextFunction : Function<Int?, String?> {
    override fun apply(input: Int?): String? = DurationTextFunction().apply(input)
}
