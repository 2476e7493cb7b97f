// Stand-in for the voice visualizer library (com.tyorikan.voicerecordingvisualizer), not served by any registry.
package com.tyorikan.voicerecordingvisualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Draws the last levels it was given (0..100) as bars, newest on the right. */
class VisualizerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val levels = IntArray(BARS)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x4C, 0xAF, 0x50) }

    /** Takes a level from any thread. */
    fun receive(volume: Int) {
        synchronized(levels) {
            System.arraycopy(levels, 1, levels, 0, BARS - 1)
            levels[BARS - 1] = volume.coerceIn(0, 100)
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val slot = width / BARS.toFloat()
        val middle = height / 2f
        synchronized(levels) {
            levels.forEachIndexed { i, level ->
                val half = maxOf(1f, height * level / 200f)
                canvas.drawRect(i * slot + slot * 0.2f, middle - half, (i + 1) * slot - slot * 0.2f, middle + half, paint)
            }
        }
    }

    private companion object {
        const val BARS = 30
    }
}
