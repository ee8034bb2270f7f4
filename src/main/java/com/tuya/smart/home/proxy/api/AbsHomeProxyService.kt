/*
 * Abstract service contract that the home screen uses to pass on theme attachment, tab parsing
 * events, activity lifecycle and state hooks, and runtime permission results. Listeners added
 * through the callback methods below can receive those results.
 */
package com.tuya.smart.home.proxy.api

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.tuya.smart.api.service.ApiServiceBase
import com.tuya.smart.appshell.activity.TabParseResult

abstract class AbsHomeProxyService: ApiServiceBase() {

    abstract fun attachToTheme(view: View, name: String)

    abstract fun onTabParseComplete(result: TabParseResult)

    abstract fun onRequestPermissionsResult(activity: FragmentActivity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    abstract fun onTabParseStart(activity: FragmentActivity)

    abstract fun onActivityCreated(activity: FragmentActivity)

    abstract fun onSaveInstanceState(outState: Bundle)

    abstract fun onRestoreInstanceState(savedInstanceState: Bundle)

    /**
     * Pair each registration with unregisterPermissionCallback so the listener is dropped.
     */
    abstract fun registerPermissionCallback(callback: PermissionResultCallback)

    abstract fun unregisterPermissionCallback(callback: PermissionResultCallback)
}
