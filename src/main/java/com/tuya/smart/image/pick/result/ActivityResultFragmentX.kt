/*
 * Headless androidx fragment that keeps one callback per request code and hands each result to it
 * once. The start methods store the listener first and launch only when the fragment is added; the
 * overrides look up the code, remove the entry, then invoke it. retainInstance keeps the instance
 * and its maps across configuration changes.
 */
package com.tuya.smart.image.pick.result

import android.annotation.TargetApi
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class ActivityResultFragmentX : Fragment() {

    private var callbacks = hashMapOf<Int, ActivityResult.Companion.Callback>()

    private var permissionListeners = hashMapOf<Int, ActivityResult.Companion.PermissionListener>()

    @TargetApi(23)
    fun requestPermissionsWithListener(
        permissions: Array<out String>,
        requestCode: Int,
        listener: ActivityResult.Companion.PermissionListener
    ) {
        // A later request with the same code replaces this listener; if not yet added, the
        // listener is stored but nothing is requested.
        permissionListeners[requestCode] = listener
        if (isAdded) {
            requestPermissions(permissions, requestCode)
        }
    }


    fun startActivityWithCallback(intent: Intent, requestCode: Int, callback: ActivityResult.Companion.Callback) {
        callbacks[requestCode] = callback
        if (isAdded) {
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = callbacks[requestCode]
        // Removed before the call, so each callback fires at most once; unknown codes are ignored.
        callbacks.remove(requestCode)
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var listener = permissionListeners.get(requestCode)
        permissionListeners.remove(requestCode)
        listener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
