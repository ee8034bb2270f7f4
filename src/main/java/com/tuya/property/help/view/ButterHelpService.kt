/*
 * Forwards service calls to one ButterHelpHomeController that showButterHelpHome creates; before
 * that call and after onDestroy, the other calls do nothing or return null.
 */
package com.tuya.property.help.view

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.tuya.property.help.api.AbsButterHelpService
import com.tuya.property.help.api.listener.OnButterHelpHomeViewShowListener

class ButterHelpService : AbsButterHelpService() {

    private var homeView: ButterHelpHomeController? = null

    override fun getHelpView(context: Context): View? {
        return homeView?.createView(context)
    }

    override fun showButterHelpHome(activity: ComponentActivity?) {
        // Each call replaces the previous controller without resetting it.
        homeView = ButterHelpHomeController(activity)
    }

    override fun openHelpUrl(currentBlockId: String?) {
        homeView?.loadData(currentBlockId)
    }

    override fun addHomeViewShowListener(listener: OnButterHelpHomeViewShowListener?) {
        homeView?.setShowListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the controller before dropping it, so later calls become no-ops.
        homeView?.reset()
        homeView = null
    }
}
