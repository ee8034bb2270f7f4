/*
 * Shows the camera permission layout and fills its title with the app name. The button opens this
 * app's system settings page and then leaves this screen. The click is reported to the tracker
 * before anything else happens.
 */
package com.tuya.smart.multimedia.qrcode.android

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.smart.multimedia.R
import com.tuya.smart.utils.StatusBarUtil
import com.syteno.stencil.base.activity.BaseStencilActivity

class ScanForCameraPermissionActivity:BaseStencilActivity(){

    private val pageName = "ScanForCameraPermissionActivity"

    override fun getPageName(): String {
        return pageName
    }

    @SuppressLint("JavaChineseString")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this page is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.dialog_camera_permission)

        val title = getString(R.string.camera_permissions_access)
        val appName = getString(R.string.app_name);
        // The app name gets a trailing space before it is formatted into the title string.
        val finalTitle = StatusBarUtil.format(title, appName + " ");

        (findViewById<TextView>(R.id.tv_camera_permission_3)).text = finalTitle

        findViewById<View>(R.id.bt_know).setOnClickListener{
            ViewTrackerAgent.onClick(it)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The details-settings action reads this package URI to choose which app's page it
            // opens.
            intent.data = Uri.fromParts("package", applicationContext.packageName, null)
            startActivity(intent)
            // Leaving right after starting settings means that returning from settings does not
            // land on this page again.
            onBackPressed()
        }

    }

}
