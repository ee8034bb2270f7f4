package com.tuya.smart.hometab

import androidx.fragment.app.Fragment

/**
 * One tab of the tab host: its tag, its fragment and whether the fragment was added yet.
 */
class TabInfo(val tag: String, val fragment: Fragment) {
    var isAttached = false
}
