package media

import audio.AudioHelper

/** Starts the helper's recording. */
class AudioHelperTask(private val audioHelper: AudioHelper) : Runnable {
    override fun run() {
        audioHelper.startRecord()
    }
}
