/*
 * Supplies one shared tab-click listener whose handler ignores every tapped position.
 */
package com.tuya.property.visitors.view.activity

import com.tuya.smart.uispecs.component.tab.PagerTab

internal object TabClickListener : PagerTab.OnItemTabClickListener {
    override fun onTabClick(position: Int) {
    }
}
