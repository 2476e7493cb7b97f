/*
 * A Handler on the main looper runs the progress loop, so both listeners are called on the main
 * thread. The loop ends by checking whether mediaRecorder still refers to the recorder it started.
 */
package audio

import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.io.IOException

/**
 * Records the microphone into filePath (AMR). While recording, onStartListener hears every
 * 100 ms tick; once mediaRecorder has been stopped and cleared, onResultListener gets the file.
 */
class AudioHelper(private val fragment: Fragment) {
    var filePath: String = ""
    var mediaRecorder: MediaRecorder? = null
    var onStartListener: ((elapsedMs: Long) -> Unit)? = null
    var onResultListener: ((path: String) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    fun startRecord() {
        // From API 31 the recorder takes the fragment's context, so the fragment must be attached.
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(fragment.requireContext()) else MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            recorder.setOutputFile(filePath)
            recorder.prepare()
            recorder.start()
        } catch (e: IOException) {
            // A failed prepare releases the recorder and returns quietly: mediaRecorder keeps its
            // old value and neither listener runs.
            recorder.release()
            return
        }
        mediaRecorder = recorder
        // Copied now, so the result names the file actually recorded even if filePath changes
        // later.
        val path = filePath
        val startTime = System.currentTimeMillis()
        handler.post(object : Runnable {
            override fun run() {
                // Identity check: clearing mediaRecorder or replacing it with a newer recorder
                // ends this loop, which then reports once instead of rescheduling.
                if (mediaRecorder === recorder) {
                    onStartListener?.invoke(System.currentTimeMillis() - startTime)
                    handler.postDelayed(this, 100)
                } else {
                    onResultListener?.invoke(path)
                }
            }
        })
    }
}
