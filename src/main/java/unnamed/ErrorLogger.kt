package unnamed

import android.util.Log

/**
 * The log of the theme resource parsers.
 */
class ErrorLogger private constructor() {
    fun log(message: String) {
        Log.d("ThemeResource", message)
    }

    companion object {
        @JvmField
        val logger = ErrorLogger()
    }
}
