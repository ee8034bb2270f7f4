/*
 * A single object that checks and requests the runtime permissions a Bluetooth scan needs.
 * hasBluetoothPermission passes only when every entry of the current API level's list is granted,
 * and requestPermissions asks for that same list in one system request. Location service state and
 * the rationale check are separate calls. getInstance hands Java code this same object.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tuya.smart.typermission.ui.callback.PermissionUIDismissListener
import com.tuya.smart.typermission.ui.callback.PermissionUIListener

/**
 * The permissions a Bluetooth door scan needs: fine location, and from Android 12 on also Bluetooth
 * scan and connect.
 */
object BlePermissionChecker {
    private const val REQUEST_CODE = 4098
    private var uiListener: PermissionUIListener? = null
    private var dismissListener: PermissionUIDismissListener? = null

    @JvmStatic
    fun getInstance(): BlePermissionChecker = this

    private fun permissions(): Array<String> {
        // From API 31 (S) the list has four entries, both location permissions plus Bluetooth scan
        // and connect; below that only fine location is checked and requested.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @JvmStatic
    fun hasBluetoothPermission(context: Context): Boolean {
        return permissions().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean = hasBluetoothPermission(context)

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        // Either the GPS or the network provider being on counts as enabled, so with both off this
        // returns false even when the permissions are granted.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun shouldShowLocationRequest(activity: Activity): Boolean {
        // Only fine location is asked about, even on API 31 and later, where the Bluetooth
        // permissions are requested too.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Asks the system for the missing permissions; the answer comes back to the screen when it
     * resumes.
     */
    @JvmStatic
    fun requestPermissions(
        activity: Activity,
        scene: String,
        limit: Boolean,
        listener: PermissionUIListener,
        dismiss: PermissionUIDismissListener,
        onRequested: () -> Unit
    ) {
        // The listeners stay in this shared object until release clears them, and each new request
        // overwrites the previous pair.
        uiListener = listener
        dismissListener = dismiss
        ActivityCompat.requestPermissions(activity, permissions(), REQUEST_CODE)
        // This runs right after the request is sent, before the user has answered the dialog.
        onRequested()
    }

    @JvmStatic
    fun release() {
        uiListener = null
        dismissListener = null
    }
}
