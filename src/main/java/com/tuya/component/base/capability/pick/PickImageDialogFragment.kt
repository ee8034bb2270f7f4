/*
 * Offers a two-item list, take a picture or pick an image, plus a cancel button. The choice is
 * reported to the receiver set through setDialogActionReceiver. The PickImageDialogSpec object
 * itself is passed as the spec.
 */
package com.tuya.component.base.capability.pick

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.tuya.smart.R
import mvvm.capability.dialog.base.DialogActionReceiver
import mvvm.capability.dialog.base.DialogActionSender
import mvvm.capability.dialog.base.SafeDialogFragment

/**
 * Asks where the image comes from: take a picture or pick one from the gallery; cancel (or back)
 * answers [PickImageDialogSpec.PickAction.CANCEL].
 */
class PickImageDialogFragment : SafeDialogFragment(), DialogActionSender {
    private var receiver: DialogActionReceiver? = null

    override fun setDialogActionReceiver(receiver: DialogActionReceiver) {
        this.receiver = receiver
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The order of the items fixes the indexes: 0 is take a picture, and any other index is
        // pick an image.
        val items = arrayOf(getString(R.string.capability_pick_take_picture), getString(R.string.capability_pick_image))
        return AlertDialog.Builder(requireContext())
            .setItems(items) { _, which ->
                onAction(if (which == 0) PickImageDialogSpec.PickAction.TAKE_PICTURE else PickImageDialogSpec.PickAction.PICK_IMAGE)
            }
            .setNegativeButton(R.string.ty_cancel) { _, _ -> onAction(PickImageDialogSpec.PickAction.CANCEL) }
            .create()
    }

    /**
     * A back press or outside tap lands here and is reported as CANCEL, just like the cancel
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onAction(PickImageDialogSpec.PickAction.CANCEL)
    }

    /**
     * Without a receiver, the choice is dropped.
     */
    private fun onAction(action: PickImageDialogSpec.PickAction) {
        receiver?.onAction(PickImageDialogSpec, action)
    }
}
