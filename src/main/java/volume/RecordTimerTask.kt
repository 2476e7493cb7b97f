package volume

import recorder.AudioSampler
import java.util.TimerTask

/** One sampling tick of the press-to-record visualizer: reads the microphone and feeds the views. */
class RecordTimerTask(private val sampler: AudioSampler, private val buffer: ByteArray) : TimerTask() {
    override fun run() {
        if (sampler.isRecording) sampler.sample(buffer)
    }
}
