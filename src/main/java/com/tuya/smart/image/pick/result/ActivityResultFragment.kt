/*
 * Lets other code start activities and ask for runtime permissions, with each result delivered to
 * a callback stored under its request code. launchIntent and requestPermission store a callback or
 * listener in a map and then pass the request to the platform. onActivityResult and
 * onRequestPermissionsResult look up the entry by the same code, remove it and invoke it, so each
 * registration fires at most once. Retaining the instance keeps both maps alive while the launched
 * activity or permission dialog is in front.
 */
package com.tuya.smart.image.pick.result

import android.annotation.TargetApi
import android.app.Fragment
import android.content.Intent
import android.os.Bundle

import unnamed.Trace2

class ActivityResultFragment : Fragment() {
    /**
     * Pending activity-result callbacks keyed by request code; launching twice with one code
     * replaces the first callback, which then never fires.
     */
    private val activityCallbacks = HashMap<Int, ActivityResult.Companion.Callback>()

    /**
     * Pending permission listeners keyed by request code, with the same one-entry-per-code rule as
     * activityCallbacks.
     */
    private val permissionListeners = HashMap<Int, ActivityResult.Companion.PermissionListener>()

    private var pendingStates: HashMap<Any?, Any?>? = null

    /**
     * Fragment.requestPermissions exists only from API 23, so callers must not reach this on older
     * devices. The listener is stored before the request because the answer arrives later through
     * onRequestPermissionsResult, which finds it by requestCode.
     */
    @TargetApi(23)
    fun requestPermission(
        permissions: Array<String>,
        requestCode: Int,
        listener: ActivityResult.Companion.PermissionListener
    ) {
        permissionListeners[requestCode] = listener
        requestPermissions(permissions, requestCode)
    }

    /**
     * The callback is registered even when the fragment is not attached. In that case nothing is
     * launched, and the entry stays in the map until a result with the same code arrives.
     */
    fun launchIntent(intent: Intent, requestCode: Int, callback: ActivityResult.Companion.Callback) {
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        activityCallbacks[requestCode] = callback
        // startActivityForResult needs the fragment to be added to an activity, so the launch is
        // skipped otherwise.
        if (isAdded) {
            startActivityForResult(intent, requestCode)
        }
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The entry is removed before the callback runs. A callback that launches again with the
        // same code therefore keeps its new registration. An unknown code finds null and nothing
        // is called.
        val callback = activityCallbacks[requestCode]
        activityCallbacks.remove(requestCode)
        callback?.onActivityResult(requestCode, resultCode, data)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment survives recreation of its host activity on configuration changes,
        // so the maps and their callbacks are still there when the result comes back.
        retainInstance = true
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same lookup, remove, then invoke order as onActivityResult. A code with no listener is
        // ignored.
        val listener = permissionListeners[requestCode]
        permissionListeners.remove(requestCode)
        listener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only empties pendingStates when it is non-null; registered callbacks and listeners are left
     * untouched.
     */
    fun clearStates() {
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        pendingStates?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here affects pendingStates only, so results still pending when the view goes
        // away can still reach their callbacks.
        clearStates()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
    }


}
