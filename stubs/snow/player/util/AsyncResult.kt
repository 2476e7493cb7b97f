// Stand-in for the music player library snow.player, not served by any registry.
package snow.player.util

/** A result handed back later; only the first value counts. */
class AsyncResult<T>(private val callback: (T) -> Unit) {
    private var done = false

    fun onSuccess(value: T) {
        if (done) return
        done = true
        callback(value)
    }
}
