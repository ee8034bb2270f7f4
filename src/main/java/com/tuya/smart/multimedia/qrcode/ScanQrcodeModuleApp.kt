/*
 * Routes two string targets to screens: "scan_qrcode" opens the capture activity and
 * "request_scan_permission_activity" opens the camera permission activity. Any bundle given is
 * copied onto the intent as extras, and the screen is started for a result with the caller's
 * request code. Any other target, including null, does nothing.
 */
package com.tuya.smart.multimedia.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity
import com.tuya.smart.multimedia.qrcode.android.ScanForCameraPermissionActivity
import com.syteno.stencil.utils.ActivityNavigator
import unnamed.EventRouter

class ScanQrcodeModuleApp : EventRouter() {

    override fun route(context: Context?, target: String?, bundle: Bundle?, requestCode: Int) {
        if(TextUtils.equals(target, "scan_qrcode")) {
            val intent = Intent(context, CaptureActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // The context is cast to Activity, so a context that is not an Activity makes this
            // cast throw.
            ActivityNavigator.startActivityForResult(context as Activity?, intent, requestCode, 0, false)
        }else if (TextUtils.equals(target,"request_scan_permission_activity")){
            val intent = Intent(context, ScanForCameraPermissionActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            ActivityNavigator.startActivityForResult(context as Activity?, intent, requestCode, 0, false)
        }
    }
}
