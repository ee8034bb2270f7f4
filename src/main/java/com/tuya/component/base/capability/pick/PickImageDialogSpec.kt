package com.tuya.component.base.capability.pick

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mvvm.capability.dialog.base.DialogAction
import mvvm.capability.dialog.base.DialogSpec

@Parcelize
object PickImageDialogSpec : DialogSpec("pickImage") {
    // written by hand: the parcelize compiler plugin is not in the build
    @JvmField
    val CREATOR = object : Parcelable.Creator<PickImageDialogSpec> {
        override fun createFromParcel(parcel: Parcel): PickImageDialogSpec {
            parcel.readString() // the tag: the one spec reads back as itself
            return PickImageDialogSpec
        }

        override fun newArray(size: Int): Array<PickImageDialogSpec?> = arrayOfNulls(size)
    }

    /**
     * Choices the pick dialog returns; CANCEL makes pickImageUri return null.
     */
    enum class PickAction : DialogAction {
        TAKE_PICTURE,
        PICK_IMAGE,
        CANCEL,
    }
}
