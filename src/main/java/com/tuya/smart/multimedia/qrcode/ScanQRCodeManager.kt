package com.tuya.smart.multimedia.qrcode

import android.app.Activity

class ScanQRCodeManager {

    interface ScanQRCodeResultListener{
        fun onScanResult(activity: Activity, scanResult:String?)
    }

    companion object{

        /**
         * One shared instance, created on first access under a lock so concurrent callers get the
         * same object.
         */
        val instance: ScanQRCodeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScanQRCodeManager() }

    }

    /**
     * Any module may set it to receive the scan results.
     */
    var resultListener: ScanQRCodeResultListener? = null

}
