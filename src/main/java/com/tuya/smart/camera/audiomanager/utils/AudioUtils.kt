package com.tuya.smart.camera.audiomanager.utils

import android.content.Context
import android.media.AudioManager

/** The phone's audio while a voice is recorded: normal mode, and the focus given back afterwards. */
object AudioUtils {
    @JvmStatic
    fun choiceAudioModel(context: Context) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.mode = AudioManager.MODE_NORMAL
    }

    @JvmStatic
    fun dispose(context: Context, listener: AudioManager.OnAudioFocusChangeListener?) {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (listener != null) {
            manager.abandonAudioFocus(listener)
        }
        manager.mode = AudioManager.MODE_NORMAL
    }
}
