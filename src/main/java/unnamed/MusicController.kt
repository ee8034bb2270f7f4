/*
 * Sends playback commands to whichever player holds the media session, as media key presses, and
 * steps the music stream volume with the system volume bar shown.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import com.tuya.smart.api.MicroContext

/** The phone's music player and media volume, worked from the wearable's keys. */
class MusicController private constructor(private val audioManager: AudioManager) {

    object Instance {
        /**
         * Builds a new controller on each call, over the application's audio service, so callers
         * do not share one instance.
         */
        fun get(): MusicController =
            MusicController(MicroContext.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    }

    fun previous() = sendKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    fun next() = sendKey(KeyEvent.KEYCODE_MEDIA_NEXT)

    fun playPause() = sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)

    fun play() = sendKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    fun stop() = sendKey(KeyEvent.KEYCODE_MEDIA_STOP)

    fun volumeUp() =
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)

    fun volumeDown() =
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)

    fun isMusicActive(): Boolean = audioManager.isMusicActive

    fun getVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getMaxVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    private fun sendKey(keyCode: Int) {
        // A full press needs a down event and then an up event with the same key code, as a
        // physical key sends them.
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
