/*
 * Stores a DialogSpec in a SafeDialogFragment's arguments Bundle under a fixed key. showDialog
 * uses that stored spec to decide whether a dialog already registered under the spec's tag can be
 * reused. When showing, a newly built fragment gets its spec before it is shown, and the receiver
 * is attached afterwards. With show false, showDialog only dismisses what it found.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import mvvm.capability.dialog.base.DialogActionReceiver
import mvvm.capability.dialog.base.DialogActionSender
import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.dialog.base.SafeDialogFragment

/**
 * ダイアログ定義をセットします。
 *
 * @param dialogSpec ダイアログ定義
 */
fun SafeDialogFragment.setDialogSpec(dialogSpec: DialogSpec?) {
    // A fresh fragment may have no arguments yet, so a Bundle is created before the spec is
    // written.
    if (this.arguments == null) {
        this.arguments = Bundle()
    }
    val bundle = this.arguments!!
    bundle.putParcelable("dialog_spec", dialogSpec)
}

/**
 * Returns null when there are no arguments or no stored spec, and the caller chooses T.
 */
fun <T : DialogSpec> SafeDialogFragment.getDialogSpec(): T? {
    val bundle = this.arguments
    return bundle?.getParcelable("dialog_spec")
}

fun SafeDialogFragment.Companion.showDialog(fragmentManager: FragmentManager,
                                            spec: DialogSpec,
                                            show: Boolean,
                                            receiver: DialogActionReceiver?,
                                            builder: () -> SafeDialogFragment): SafeDialogFragment? {
    val fragment = fragmentManager.findFragmentByTag(spec.tag)
    // A fragment of another class under the same tag causes an exception instead of being
    // replaced.
    if (fragment != null && fragment !is SafeDialogFragment) {
        throw RuntimeException("Wrong type of Dialog: " +
                "found: type<${fragment::class.java.name}>, tag: <${spec.tag}>, " +
                "expected: type<${SafeDialogFragment::class.java.name}>"
        )
    }

    var dismissTarget = fragment as SafeDialogFragment?
    if (show) {
        // An existing dialog whose stored spec differs from the new one (compared with equals) is
        // dismissed and rebuilt, so the tag is never reused with outdated content.
        if (dismissTarget != null && dismissTarget.getDialogSpec<DialogSpec>() != spec) {
            dismissTarget.dismissSafely()
            dismissTarget = null
        }
        if (dismissTarget == null) {
            dismissTarget = builder()
            dismissTarget.setDialogSpec(spec)

            // The builder must return a fragment that is not yet added.
            if (dismissTarget.isAdded) {
                throw IllegalStateException("Dialog is already added")
            }
        }

        if (!dismissTarget.isAdded) {
            dismissTarget.showNowSafely(fragmentManager, spec.tag)
        }
        // The receiver is set on every show call, including when an existing dialog is reused.
        if (receiver != null && dismissTarget is DialogActionSender) {
            (dismissTarget as DialogActionSender).setDialogActionReceiver(receiver)
        }
    } else {
        // If nothing holds the tag, nothing is dismissed and the result is null.
        dismissTarget?.dismissSafely()
    }

    return dismissTarget
}
