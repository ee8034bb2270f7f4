package com.tuya.smart.hometab

import android.content.Context
import android.view.View
import android.widget.TabHost

/**
 * The content of a tab host tab: an empty view, the tab's fragment being shown in the container.
 */
class DummyContentFactory(private val context: Context) : TabHost.TabContentFactory {
    override fun createTabContent(tag: String?): View {
        val view = View(context)
        view.minimumWidth = 0
        view.minimumHeight = 0
        return view
    }
}
