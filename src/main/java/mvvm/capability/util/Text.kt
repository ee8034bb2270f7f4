package mvvm.capability.util

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A text that a view model names and the page resolves; Serializable so that a dialog action
 * holding it can be parcelled.
 */
interface Text : Serializable {
    fun resolve(context: Context): String?
}

/** A string resource. */
data class StringResText(@StringRes val resId: Int) : Text {
    override fun resolve(context: Context): String? = context.getString(resId)
}

fun stringRes(@StringRes resId: Int): Text = StringResText(resId)
