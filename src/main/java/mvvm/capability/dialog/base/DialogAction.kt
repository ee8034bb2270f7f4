package mvvm.capability.dialog.base

/**
 * What a dialog answers: the choice the user made.
 */
interface DialogAction {
    /** The answer of a dialog whose request was replaced by another one with the same key. */
    object Replaced : DialogAction
}
