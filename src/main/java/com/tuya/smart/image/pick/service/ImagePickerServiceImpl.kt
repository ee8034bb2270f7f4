/*
 * Keeps the activity weakly and the caller's callback from the latest openPicker call, and the
 * later steps read them from these fields: the permission listener, the gallery result and
 * onExplanationConfirmed. Once the activity has been collected, launchGallery and
 * onExplanationConfirmed return without telling the callback. A single ImagePickerResult instance
 * answers every call.
 */
package com.tuya.smart.image.pick.service

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.tuya.smart.gallerypick.api.AbsImagePickerService
import com.tuya.smart.gallerypick.callback.ImagePickerCallback
import com.tuya.smart.image.pick.ImagePickerResult
import com.tuya.smart.image.pick.permissions.PermissionUtils
import com.tuya.smart.image.pick.result.ActivityResult
import java.lang.ref.WeakReference

/**
 * The image picker: once storage and camera are granted (PermissionUtils, with its explaining
 * dialog), the gallery opens; the chosen picture's "uri" goes to the callback, a cancel as
 * "didCancel", a refused permission as "error".
 */
class ImagePickerServiceImpl : AbsImagePickerService() {
    /**
     * Weak, so a picker that is still waiting does not keep the activity in memory.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var callback: ImagePickerCallback? = null
    private val result = ImagePickerResult()

    private val permissionListener = object : ActivityResult.Companion.PermissionListener {
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?): Boolean {
            // An empty or null array counts as refused, because all on an empty array would be
            // true.
            if (grantResults != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                launchGallery()
            } else {
                callback?.let { result.sendError(it, "Permissions weren't granted") }
            }
            return true
        }
    }

    override fun initialize(context: Context) {
    }

    override fun openPicker(context: Context, options: HashMap<String, Any>, imagePickerCallback: ImagePickerCallback) {
        // A context that is not an activity, such as an application context, gets an error at
        // once, because the permission and gallery calls take an activity.
        val activity = context as? Activity
        if (activity == null) {
            result.sendError(imagePickerCallback, "No activity")
            return
        }
        activityRef = WeakReference(activity)
        callback = imagePickerCallback
        // When this returns true, the gallery opens at once. Otherwise the code relies on
        // permissionListener, which it passes along here, to open the gallery later.
        if (PermissionUtils.checkAndRequestPermissions(activity, options, this, REQUEST_PERMISSIONS, permissionListener)) {
            launchGallery()
        }
    }

    fun currentActivity(): Activity? = activityRef?.get()

    /** The user read why the permissions are needed: ask for them again. */
    fun onExplanationConfirmed() {
        val activity = currentActivity() ?: return
        // Uses the same two permissions, request code and listener as openPicker, so the answer
        // follows the listener's path.
        ActivityResult.with(activity).requestPermissions(activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), REQUEST_PERMISSIONS, permissionListener)
    }

    private fun launchGallery() {
        val activity = currentActivity() ?: return
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        ActivityResult.with(activity).startActivityForResult(activity, intent, REQUEST_GALLERY, object : ActivityResult.Companion.Callback {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                // Without a callback, the result is dropped.
                val cb = callback ?: return
                val uri = data?.data
                // A cancelled pick and an OK result without a uri both reach the callback as a
                // cancel.
                if (resultCode != Activity.RESULT_OK || uri == null) {
                    result.cancel(cb)
                } else {
                    // The result object is shared across calls, so it is cleared before the new
                    // uri is put in.
                    result.clear()
                    result.putString("uri", uri.toString())
                    result.deliver(cb)
                }
            }
        })
    }

    companion object {
        /**
         * Distinct codes keep the permission request and the gallery pick apart.
         */
        private const val REQUEST_PERMISSIONS = 1001
        private const val REQUEST_GALLERY = 1002
    }
}
