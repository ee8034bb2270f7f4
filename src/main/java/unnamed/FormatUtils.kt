package unnamed

import android.telephony.TelephonyManager
import java.math.BigInteger

/**
 * The notice frames sent to the wearable: [type][n][n bytes of the caller/sender, UTF-8][content, UTF-8].
 * A call's content is one byte, its [CallState]; other content is cut to 100 characters, the caller to 20.
 */
object FormatUtils {

    fun toHexString(bytes: ByteArray, separator: String): String =
        bytes.joinToString(separator) { String.format("%02X", it) }

    fun parseNotice(content: String, appPackage: AppPackage, phone: String): ByteArray {
        val phoneBytes = phone.take(20).toByteArray(Charsets.UTF_8)
        val contentBytes = if (appPackage == AppPackage.PHONE) {
            byteArrayOf(callState(content).value)
        } else {
            content.take(100).toByteArray(Charsets.UTF_8)
        }
        return byteArrayOf(appPackage.type.toByte(), phoneBytes.size.toByte()) + phoneBytes + contentBytes
    }

    /** Whether the wearable shows this app's notices: its bit in the hex mask of the "notification_push" DP. */
    fun isPushEnabled(appPackage: AppPackage, value: String): Boolean {
        return try {
            BigInteger(value, 16).testBit(appPackage.type)
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun callState(state: String): CallState = when (state) {
        TelephonyManager.CALL_STATE_RINGING.toString() -> CallState.CALL_STATE_RINGING
        TelephonyManager.CALL_STATE_OFFHOOK.toString() -> CallState.CALL_STATE_OFFHOOK
        else -> CallState.CALL_STATE_IDLE
    }
}
