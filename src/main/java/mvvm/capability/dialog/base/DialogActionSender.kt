package mvvm.capability.dialog.base

/** A dialog fragment that reports its actions. */
interface DialogActionSender {
    fun setDialogActionReceiver(receiver: DialogActionReceiver)
}
