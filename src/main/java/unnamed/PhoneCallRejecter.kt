/*
 * Ends the current phone call for the push library's call-rejection hook and returns whether it
 * succeeded. On Android 9 and newer it tries TelecomManager.endCall once the ANSWER_PHONE_CALLS
 * permission is confirmed; on older versions, or when that call returns false, it reaches the
 * telephony service's endCall by reflection.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.tuya.smart.messagepush.phonelib.ICallSchemeReject

class PhoneCallRejecter : ICallSchemeReject {
    @SuppressLint("MissingPermission")
    override fun rejectCall(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // Without the permission it returns false at once, so on these versions the reflective
            // path below is never tried.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
            if (telecomManager.endCall()) {
                return true
            }
        }

        // Fall back to the hidden ITelephony.endCall() through reflection
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val method = Class.forName(telephonyManager.javaClass.name).getDeclaredMethod("getITelephony")
            method.isAccessible = true
            val instance = method.invoke(telephonyManager) ?: return false
            val m = Class.forName(instance.javaClass.name).getDeclaredMethod("endCall")
            // The boolean that endCall returns is ignored, so any invocation that does not throw
            // counts as success.
            m.invoke(instance)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
