/*
 * Shows a single-button message dialog through the TYCommonDialog builder.
 */
package unnamed

import android.content.Context

import com.tuya.smart.login.R
import com.tuya.smart.widget.common.dialog.TYCommonDialog

object AlertDialogHelper {
    fun showMessageDialog(context: Context, message: String?) {
        // Null or empty messages show nothing, so raw error text can be passed unchecked.
        if (message.isNullOrEmpty()) {
            return
        }
        TYCommonDialog.Builder(
            context
        )
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.ty_alert_confirm))
            .show()
    }
}
