/*
 * Static helpers, callable from Java, that check whether the app holds a runtime permission and
 * read a string resource through a given Context.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionCheckUtils {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun getString(resId: Int, context: Context): String = context.getString(resId)
}
