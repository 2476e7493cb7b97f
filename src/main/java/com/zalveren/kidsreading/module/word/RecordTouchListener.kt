/*
 * Drives press-and-hold recording for ReadFragment. Without the microphone permission, a touch
 * only shows an explanation dialog, requests the permission with RecordPermissionDeniedAction and
 * RecordRetryAction as callbacks, and returns false. With the permission, a press pauses playback,
 * starts the fragment's recorder polling, names a new .amr cache file and starts AudioHelperTask
 * on it. Release or cancel stops the recorder and the MediaRecorder, then judges the length from
 * recordTicks. The release branch reads state the press branch set: recordTicks, currentAudioPath,
 * recordingState and the helper's mediaRecorder.
 */
package com.zalveren.kidsreading.module.word

import android.Manifest
import android.view.MotionEvent
import android.view.View
import com.welsalia.common.AppCommonHelper
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.permission.PermissionTipDialog
import com.zalveren.kidsreading.R
import com.rainy.dialog.Dialogs
import audio.AudioPlayer
import log.Logger
import media.AudioHelperTask
import permission.PermissionChecker
import permission.PermissionRequest
import permission.PermissionUtils
import util.ToastUtil
import volume.RecordTimerTask
import java.util.Timer

class RecordTouchListener(private val fragment: ReadFragment) : View.OnTouchListener {

    /**
     * Press-to-record: ACTION_DOWN starts level monitoring and recording into a new cache file,
     * ACTION_UP (or ACTION_CANCEL) stops both and checks the length.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returning false here leaves the event to the view's own handling, so no recording starts
        // until the permission is granted.
        if (!PermissionChecker.isGranted(fragment.requireContext(), PermissionUtils.asArrayList(arrayOf(Manifest.permission.RECORD_AUDIO)))) {
            val deniedAction = RecordPermissionDeniedAction(fragment)
            val retryAction = RecordRetryAction(fragment)
            val permissions = listOf(Manifest.permission.RECORD_AUDIO)
            // 未授权时先弹出权限说明
            if (!PermissionChecker.isGranted(fragment.requireContext(), permissions)) {
                AppCommonHelper.beforeRequestPermission()
                Dialogs.create(PermissionTipDialog(fragment, "录音权限说明：\n请授予录音权限用来记录您的英语单词读音"))
                    .also { PermissionDialogHolder.dialog = it }
                    .show(fragment)
            }
            val permissionRequest = PermissionRequest(fragment.activity)
            val requested = permissionRequest.permissions
            // RECORD_AUDIO is added to the request's list only if it is absent, which avoids a
            // duplicate entry.
            if (!PermissionUtils.containsPermission(Manifest.permission.RECORD_AUDIO, requested)) {
                requested.add(Manifest.permission.RECORD_AUDIO)
            }
            permissionRequest.request(PermissionResultCallback(deniedAction, fragment, retryAction, null))
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 如果正在播放则暂停播放
                val player = AudioPlayer.player
                if (player.isPlaying) {
                    player.playWhenReady = false
                }
                // 开启录音监听
                val recorder = fragment.recorder
                if (recorder != null) {
                    // A new Timer per press polls from 0 every recorder.samplingInterval ms, reading into
                    // one buffer of recorder.bufferSize bytes for every tick.
                    recorder.timer = Timer()
                    recorder.audioRecord.startRecording()
                    recorder.isRecording = true
                    val buffer = ByteArray(recorder.bufferSize)
                    recorder.timer?.schedule(RecordTimerTask(recorder, buffer), 0L, recorder.samplingInterval)
                }
                // recordTicks is reset both at press and at release, so the length check counts
                // only the current press.
                fragment.recordTicks = ReadFragment.DEFAULT_VALUE
                val cacheDir = fragment.requireContext().cacheDir
                // The millisecond timestamp gives each press its own file name. The path is stored
                // in the view model and copied to the audio helper before AudioHelperTask runs, so
                // both refer to this press's file.
                fragment.getViewModel().currentAudioPath = "${cacheDir?.absolutePath}/word-${System.currentTimeMillis()}.amr"
                fragment.audioHelperLazy.value.filePath = fragment.getViewModel().currentAudioPath
                // 开子线程开始录音
                AudioHelperTask(fragment.audioHelperLazy.value).run()
                // recordingState stays true for observers until release sets it false.
                fragment.getViewModel().recordingState.value = true
            }
            // A cancelled press (the parent or a system gesture takes it) ends the same way.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 停止录音监听
                fragment.recorder?.stopRecording()
                fragment.getViewModel().recordingState.value = false
                // 结束音频录制
                val audioHelper = fragment.audioHelperLazy.value
                // MediaRecorder.stop can throw, for example when too little was recorded. The
                // failure is logged, and reset, release and nulling still follow, so the field
                // never keeps a released recorder.
                if (audioHelper.mediaRecorder != null) {
                    try {
                        // 停止音频录制
                        audioHelper.mediaRecorder?.stop()
                    } catch (e: Exception) {
                        Logger.tag("MediaRecord")
                        Logger.log("mMediaRecorder stop failed!${e.message}")
                    }
                    // 释放mMediaRecorder
                    audioHelper.mediaRecorder?.reset()
                    audioHelper.mediaRecorder?.release()
                    audioHelper.mediaRecorder = null
                }
                // 录音过短时提示
                if (fragment.recordTicks <= 2) {
                    val currentActivity = fragment.activity
                    if (currentActivity != null) {
                        ToastUtil.showToast(currentActivity, fragment.activity!!.getString(R.string.strs_speakcal_tip_short))
                    }
                } else {
                    fragment.getViewModel().hasReadtip = true
                }
                fragment.recordTicks = ReadFragment.DEFAULT_VALUE
            }
        }
        // Once the permission is granted, every action is consumed, so the view keeps receiving
        // the rest of the gesture after ACTION_DOWN.
        return true
    }
}
