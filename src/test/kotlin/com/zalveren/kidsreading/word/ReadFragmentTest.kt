/*
 * Tests the hold-to-record button on the read page by sending raw touch events to it and idling
 * after each. One test refuses the microphone permission and checks that no recorder is left. The
 * other grants the permission up front and walks through a short press, a long press and a
 * cancelled press. It reads the page's recorder and tick count, the audio helper and the view
 * model.
 */
package com.zalveren.kidsreading.word

import com.zalveren.kidsreading.Pages
import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.os.bundleOf
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.word.ReadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() { stopKoin() }

    private fun touch(page: ReadFragment, action: Int) {
        // Down time and event time are both now; the position is 10,10 with no meta state.
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0)
        // Dispatching the event makes the button handle it as a touch, not as a click.
        page.mViewBinding.ivRecord.dispatchTouchEvent(event)
        Pages.idle()
    }

    private fun openRead() = Pages.open(ReadFragment::class.java, bundleOf("READ_WORD" to "cat"))

    @Test fun recordingAsksPermissionAndRefusalShowsItsMessage() {
        val activity = openRead()
        val page = Pages.page<ReadFragment>(activity)
        touch(page, MotionEvent.ACTION_DOWN)
        // The press must have asked for a permission at runtime.
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull(request)
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        // Answers the request with denied for every permission it named.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Pages.idle()
        assertEquals("未授予录音权限，您无法使用该功能！", Pages.lastToast())
        // No recorder is left after the refusal.
        assertEquals(null, page.audioHelperLazy.value.mediaRecorder)
    }

    @Test fun pressRecordsToACacheFileAndShortPressShowsTheTip() {
        // Granted before the page opens, so no permission request comes up during the press.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Pages.page<ReadFragment>(openRead())
        val tip = app.getString(R.string.strs_speakcal_tip_short)

        touch(page, MotionEvent.ACTION_DOWN)
        // The path is made when the press starts: a file under the cache directory ending in .amr,
        // the same in the view model, the helper and the recorder.
        val path = page.getViewModel().currentAudioPath
        assertTrue(path.startsWith(app.cacheDir.absolutePath) && path.endsWith(".amr"))
        assertEquals(path, page.audioHelperLazy.value.filePath)
        assertEquals(path, shadowOf(page.audioHelperLazy.value.mediaRecorder).outputPath)
        assertEquals(true, page.getViewModel().recordingState.value)
        touch(page, MotionEvent.ACTION_UP)
        // Released at once, the press is too short: the tip toast shows and hasReadtip stays
        // false.
        assertEquals(tip, Pages.lastToast())
        assertEquals(false, page.getViewModel().hasReadtip)

        // a long press is kept
        touch(page, MotionEvent.ACTION_DOWN)
        // One second of looper time lets the tick count pass 2, so the release counts as a long
        // press.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(page.recordTicks > 2)
        touch(page, MotionEvent.ACTION_UP)
        assertEquals(true, page.getViewModel().hasReadtip)
        assertEquals(false, page.getViewModel().recordingState.value)

        // a cancelled press stops the sampler and the recorder as well
        touch(page, MotionEvent.ACTION_DOWN)
        touch(page, MotionEvent.ACTION_CANCEL)
        assertFalse(page.recorder!!.isRecording)
        assertEquals(null, page.recorder!!.timer)
        assertEquals(null, page.audioHelperLazy.value.mediaRecorder)
        assertEquals(false, page.getViewModel().recordingState.value)
    }
}
