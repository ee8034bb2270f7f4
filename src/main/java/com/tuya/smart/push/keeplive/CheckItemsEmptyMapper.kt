/*
 * Maps a nullable CheckItem list to a Boolean through the androidx Function interface.
 */
package com.tuya.smart.push.keeplive

import androidx.arch.core.util.Function

import com.tuya.smart.push.keeplive.data.CheckItem

internal object CheckItemsEmptyMapper : Function<List<CheckItem>?, Boolean> {

    override fun apply(checkItems: List<CheckItem>?): Boolean {
        // A null list counts as empty, so both yield true.
        return checkItems.isNullOrEmpty()
    }
}
