package unnamed

import android.content.Context

/**
 * App-wide numbers kept across starts (the theme mode), in the application's SharedPreferences.
 */
object PreviewModeHolder {

    private fun prefs(context: Context) = context.getSharedPreferences("preview_mode", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }
}
