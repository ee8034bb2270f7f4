/*
 * Listens for phone call state changes and reports ringing calls to a ResultListener. startService
 * registers the listener with the TelephonyManager and records in preferences whether that worked.
 * setResultListener must come before calls arrive, since events with no listener are dropped. The
 * ringing flag carries across callbacks: it is set on RINGING and cleared on IDLE or OFFHOOK only
 * after reporting, so both the ring and the state that ends it are sent.
 */
package unnamed

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.tuya.smart.android.base.utils.PreferencesUtil
import com.tuya.smart.messagepush.listener.ResultListener
import com.tuya.smart.messagepush.service.IService

class PhoneStateService : IService {
    private var telephonyManager: TelephonyManager? = null
    private var resultListener: ResultListener? = null
    private var ringing = false

    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            handleCallState(state, phoneNumber)
        }
    }

    private fun handleCallState(state: Int, phoneNumber: String?) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            ringing = true
        }

        val resolver = ContactNameResolver
        val log1 = "isRingIng： " + ringing +
                ", permissionCheck: " + resolver.hasContactsPermission() +
                " , phoneNumber: " + phoneNumber

        // Main logic
        if (ringing) {
            val phoneContract = resolver.resolveContactName(phoneNumber)
            val log2 = "phoneContract： " + phoneContract?.length

            // The state is sent as its Int code in text; RINGING's 1 becomes "1", and a null
            // contact name is sent as an empty string.
            resultListener?.onNotice(state.toString(), AppPackage.PHONE, phoneContract ?: "")

            if (state == TelephonyManager.CALL_STATE_IDLE || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                ringing = false
            }
        }
    }


    override fun setResultListener(resultListener: ResultListener?) {
        this.resultListener = resultListener
    }

    override fun startService(context: Context) {
        try {
            val service = context.getSystemService(Context.TELEPHONY_SERVICE)
            telephonyManager = service as? TelephonyManager
            // The flag is written true before listen runs, so an exception from listen turns it
            // back to false in the catch.
            PreferencesUtil.set("is_telephony_service_support", true)
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: java.lang.Exception) {
            PreferencesUtil.set("is_telephony_service_support", false)
            val failLog = "PhoneService fail e: " + e.message
            e.printStackTrace()
        }
    }
}
