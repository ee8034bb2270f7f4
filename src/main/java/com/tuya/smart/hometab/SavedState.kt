/*
 * Carries the current tab tag through a save and restore of the view state, and CREATOR rebuilds
 * an instance from a parcel through the private constructor.
 */
package com.tuya.smart.hometab

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * The tab host's saved state: the tag of the current tab.
 */
class SavedState : View.BaseSavedState {
    var currentTab: String? = null

    constructor(superState: Parcelable?) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        // Read after the parent state, in the same order that writeToParcel writes it.
        currentTab = parcel.readString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(currentTab)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
