package com.tuya.smart.camera.audiomanager.recorder.bean

/** One read of the microphone. */
class AudioBlock(val bytes: ByteArray)
