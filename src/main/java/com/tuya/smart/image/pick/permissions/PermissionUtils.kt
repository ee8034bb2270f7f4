/*
 * Checks the storage-write and camera permissions before image picking. When either is missing, it
 * shows an explanatory dialog built from caller options or asks the system for both.
 * checkAndRequestPermissions returns true only when both are already granted. Otherwise it starts
 * a dialog or a request and returns false, leaving the dialog buttons or the listener to carry on.
 * The dialog buttons pass a WeakReference to the service through private click listeners into an
 * OnExplainingPermissionCallback; PermissionDialogCallback confirms the explanation on the
 * positive button and opens the app's system settings on the negative one.
 */
package com.tuya.smart.image.pick.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.image.pick.ThemeResources
import com.tuya.smart.image.pick.result.ActivityResult
import com.tuya.smart.image.pick.service.ImagePickerServiceImpl

import java.lang.ref.WeakReference

class PermissionUtils {

    companion object PermissionChecker {

        /**
         * Style given to every rationale dialog builder.
         */
        private val explainingTheme: Int = ThemeResources.DefaultExplainingPermissionsTheme

        fun checkAndRequestPermissions(activity: Activity,
                                       options: HashMap<String, Any>,
                                       impl: ImagePickerServiceImpl,
                                       requestCode: Int,
                                       listener: ActivityResult.Companion.PermissionListener) : Boolean {
            var permissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            // The and folds the camera check into the storage result, so one missing permission is
            // enough to enter the request path.
            permissionGranted = permissionGranted and (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)

            if (!permissionGranted) {
                // The rationale is shown only when the system asks for it on both permissions; if
                // either does not, the code goes straight to the system request.
                val shouldShowRationale = (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
                if (shouldShowRationale) {
                    val rationaleDialog = buildRationaleDialog(impl, options, PermissionDialogCallback(activity))
                    // A null dialog, caused by no usable permissionDenied options or no current
                    // activity, falls through to the system request.
                    if (rationaleDialog != null) {
                        rationaleDialog.show()
                        return false
                    }
                }

                // Both permissions are requested together, and requestCode and listener are handed
                // to ActivityResult. The false return only means access is not available yet.
                ActivityResult.with(activity)
                        .requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA), requestCode, listener)
                return false

            } else {
                return true
            }
        }

        /**
         * Returns null when options lack a non-empty permissionDenied map or the service has no
         * current activity. Otherwise it builds the dialog but does not show it.
         */
        fun buildRationaleDialog(
                impl: ImagePickerServiceImpl,
                options: HashMap<String, Any>,
                callback: OnExplainingPermissionCallback) : AlertDialog? {
            if (!options.containsKey("permissionDenied")){
                return null
            }

            // A value of another type becomes null through as? and is then treated the same as a
            // missing key.
            val permissionDenied: HashMap<String, Any>? = options["permissionDenied"] as? HashMap<String, Any>

            if (null == permissionDenied || permissionDenied.size == 0){
                return null
            }

            // Missing or non-string entries stay null and are passed to the builder as null.
            val title : String? = permissionDenied["title"] as? String
            val message: String? = permissionDenied["text"] as? String
            val btnRationale: String? = permissionDenied["reTryTitle"] as? String
            val btnSetting: String? = permissionDenied["okTitle"] as? String

            // One weak reference is shared by both button listeners.
            val reference = WeakReference(impl)

            val activity: Activity? = impl.currentActivity();
            if (null == activity) {
                return null;
            }
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity, explainingTheme)
            // The dialog is not cancelable, so back presses do not dismiss it. The okTitle text
            // labels the positive button and the reTryTitle text labels the negative one.
            builder
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(btnSetting, PermissionChecker.PositiveClickListener(callback, reference))
                    .setNegativeButton(btnRationale, PermissionChecker.NegativeClickListener(callback, reference))

            return builder.create()
        }

        /**
         * Reports the click to ViewTrackerAgent before forwarding it to the callback.
         */
        private class PositiveClickListener internal constructor(
                private val callback: OnExplainingPermissionCallback,
                private val reference: WeakReference<ImagePickerServiceImpl>) : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, i: Int) {
                ViewTrackerAgent.onClick(di, i)
                callback.onPositiveClick(reference, di)
            }
        }

        private class NegativeClickListener internal constructor(
                private val callback: OnExplainingPermissionCallback,
                private val reference: WeakReference<ImagePickerServiceImpl>) : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, i: Int) {
                ViewTrackerAgent.onClick(di, i)
                callback.onNegativeClick(reference, di)
            }
        }

        /**
         * Keeps a strong reference to the activity, while the service is reached only through the
         * weak reference.
         */
        class PermissionDialogCallback internal constructor(private val activity: Activity): OnExplainingPermissionCallback{
            override fun onPositiveClick(moduleInstance: WeakReference<ImagePickerServiceImpl>, dialogInterface: DialogInterface?) {
                // Does nothing if the service has already been collected.
                moduleInstance.get()?.let {

                    it.onExplanationConfirmed()

                }
            }

            override fun onNegativeClick(moduleInstance: WeakReference<ImagePickerServiceImpl>, dialogInterface: DialogInterface?) {
                // The service is only checked for presence here; settings are opened from the
                // stored activity.
                moduleInstance.get()?.let {
                    val packageName: String = activity.getPackageName()
                    // For package name a.b the data URI is package:a.b, which targets that app's
                    // system details page.
                    val settingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    ActivityResult.with(activity).startActivity(activity, settingIntent)
                }
            }
        }
    }

    /**
     * Both methods receive the weak service reference and the clicked dialog, which may be null.
     */
    interface OnExplainingPermissionCallback {
        fun onPositiveClick(moduleInstance: WeakReference<ImagePickerServiceImpl>, dialogInterface: DialogInterface?)
        fun onNegativeClick(moduleInstance: WeakReference<ImagePickerServiceImpl>, dialogInterface: DialogInterface?)
    }

}
