/*
 * Listener for runtime permission results, given the receiving activity and Android's raw result
 * arrays.
 */
package com.tuya.smart.home.proxy.api

import androidx.fragment.app.FragmentActivity

interface PermissionResultCallback {

    fun onRequestPermissionsResult(activity: FragmentActivity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
