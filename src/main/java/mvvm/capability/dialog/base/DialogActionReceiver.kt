/*
 * Receives each action a dialog reports, together with the spec it answers.
 */
package mvvm.capability.dialog.base

interface DialogActionReceiver {
    fun onAction(spec: DialogSpec, action: DialogAction)
}
