package unnamed

import android.util.Log

/**
 * Logs what the theme resolvers could not read (a missing resource, a parser step).
 */
object ErrorLogger {
    val logger: ErrorLogger
        get() = this

    fun log(message: String) {
        Log.w("ThemeResolver", message)
    }
}
