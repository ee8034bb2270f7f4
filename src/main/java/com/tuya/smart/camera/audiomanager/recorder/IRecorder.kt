package com.tuya.smart.camera.audiomanager.recorder

import android.content.Context

/** A voice recorder: start, pause, resume, and stop with the recorded file's path. */
interface IRecorder {
    fun startRecording(context: Context): Boolean

    fun pauseRecording()

    fun resumeRecording()

    fun stopRecording(): String?
}
