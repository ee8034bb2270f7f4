package mvvm.capability.util

import android.content.Context

object TextHelper {
    /** The text as a string, or null when there is none. */
    fun resolve(text: Text?, context: Context): String? = text?.resolve(context)
}
