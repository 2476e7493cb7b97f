// Stand-in for the music player library snow.player, not served by any registry.
package snow.player.lifecycle

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Ticks the play progress (handed on in seconds) once a second while playing, up to the duration. */
class ProgressClock(private val onTick: (Int) -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var progress = 0
    private var updateTime = 0L
    private var duration = 0
    private var speed = 1f

    private val tick = object : Runnable {
        override fun run() {
            val now = progress + ((SystemClock.elapsedRealtime() - updateTime) * speed).toInt()
            val current = if (duration > 0) minOf(now, duration) else now
            onTick(current / 1000)
            // Without a known duration there is no end to run to, so it does not keep ticking.
            if (duration > 0 && current < duration) handler.postDelayed(this, 1000)
        }
    }

    /** [progress] and [duration] in ms, [updateTime] when progress was read (elapsedRealtime). */
    fun start(progress: Int, updateTime: Long, duration: Int, speed: Float) {
        stop()
        this.progress = progress
        this.updateTime = updateTime
        this.duration = duration
        this.speed = speed
        tick.run()
    }

    fun stop() = handler.removeCallbacks(tick)
}
