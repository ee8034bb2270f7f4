/*
 * Keeps a music info string and the last app's package name in PreferencesUtil under fixed keys,
 * read back with getString and written only when non-empty.
 */
package unnamed

import android.text.TextUtils
import com.tuya.smart.android.base.utils.PreferencesUtil

object MusicPreferences {

    private val KEY_MUSIC_INFO: String = "music_info_data"

    private val KEY_LAST_APP_NAME: String = "music_last_app_name"

    fun getMusicInfoData(): String {
        return PreferencesUtil.getString(KEY_MUSIC_INFO)
    }

    fun setMusicInfoData(musicInfoString:String?) {
        // Null or empty input is ignored, so the old value stays; only clearMusicInfo removes it.
        if (!TextUtils.isEmpty(musicInfoString)) {
            PreferencesUtil.set(KEY_MUSIC_INFO,musicInfoString)
        }
    }

    fun getLastAppName(): String {
        return PreferencesUtil.getString(KEY_LAST_APP_NAME)
    }

    fun setLastAppName(packageName:String) {
        if (!TextUtils.isEmpty(packageName)) {
            PreferencesUtil.set(KEY_LAST_APP_NAME,packageName)
        }
    }

    fun clearMusicInfo() {
        PreferencesUtil.remove(KEY_MUSIC_INFO)
    }
}
