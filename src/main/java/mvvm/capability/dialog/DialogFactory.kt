package mvvm.capability.dialog

import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.dialog.base.SafeDialogFragment

/** Builds the dialog fragment for a spec, or null when it does not know the spec. */
interface DialogFactory {
    fun create(spec: DialogSpec): SafeDialogFragment?
}
