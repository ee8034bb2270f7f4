package com.tuya.smart.hometab

import androidx.fragment.app.Fragment

/**
 * Tells the tab host's fragments whether they are the shown tab: only the shown tab's fragment
 * puts its items in the options menu. A tracked fragment starts hidden.
 */
object FragmentVisibility {
    fun track(fragment: Fragment) {
        fragment.setMenuVisibility(false)
    }

    fun show(fragment: Fragment) {
        fragment.setMenuVisibility(true)
    }

    fun hide(fragment: Fragment) {
        fragment.setMenuVisibility(false)
    }
}
