/*
 * Provides one shared PagerTab tab-click listener that ignores every tap.
 */
package com.tuya.property.help.view.activity

import com.tuya.smart.uispecs.component.tab.PagerTab

internal class EmptyTabClickListener : PagerTab.OnItemTabClickListener {
    override fun onTabClick(selectTab: Int) {
        // do nothing
    }

    companion object {
        val instance = EmptyTabClickListener()
    }
}
