package unnamed

import android.content.Context

/**
 * App-wide numbers kept across starts (the theme mode), in the application's SharedPreferences, and
 * the dynamic resource a preview put in place (null or empty when none).
 */
object PreviewModeHolder {

    @JvmStatic
    var previewResource: String? = null

    private fun prefs(context: Context) = context.getSharedPreferences("preview_mode", Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }
}
