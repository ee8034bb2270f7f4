package com.tuya.smart.camera.audiomanager.recorder.bean

import android.media.AudioFormat
import android.media.MediaRecorder

/** How the voice is recorded: microphone, 8 kHz, mono, 16-bit PCM unless set otherwise. */
class AudioRecordConfig(
    var audioSource: Int = MediaRecorder.AudioSource.MIC,
    var samplingRate: Int = 8000,
    var channel: Int = AudioFormat.CHANNEL_IN_MONO,
    var audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
)
