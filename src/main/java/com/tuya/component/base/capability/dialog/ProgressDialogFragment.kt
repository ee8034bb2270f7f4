/*
 * Shows a non-cancelable ProgressDialog whose message comes from the ProgressDialogSpec returned
 * by getDialogSpec.
 */
package com.tuya.component.base.capability.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import mvvm.capability.dialog.base.SafeDialogFragment
import mvvm.capability.dialog.progress.ProgressDialogSpec
import mvvm.capability.util.TextHelper
import unnamed.getDialogSpec

/**
 * Shows a [ProgressDialogSpec]: a spinner with its message, until the capability dismisses it.
 */
class ProgressDialogFragment : SafeDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The spec may be null here, and its message is then passed to TextHelper.resolve as null.
        val spec = getDialogSpec<ProgressDialogSpec>()
        isCancelable = false
        return ProgressDialog(requireContext()).apply {
            setMessage(TextHelper.resolve(spec?.message, requireContext()))
        }
    }
}
