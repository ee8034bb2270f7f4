package com.tuya.component.base.capability.pick

import kotlinx.parcelize.Parcelize
import mvvm.capability.dialog.base.DialogAction
import mvvm.capability.dialog.base.DialogSpec

@Parcelize
object PickImageDialogSpec : DialogSpec("pickImage") {

    /**
     * Choices the pick dialog returns; CANCEL makes pickImageUri return null.
     */
    enum class PickAction : DialogAction {
        TAKE_PICTURE,
        PICK_IMAGE,
        CANCEL,
    }
}
