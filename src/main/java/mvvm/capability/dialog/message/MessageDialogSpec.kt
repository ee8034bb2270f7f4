package mvvm.capability.dialog.message

import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.util.Text

/**
 * A dialog with a title, a message and one button per action.
 */
open class MessageDialogSpec(
    val title: Text? = null,
    val message: Text? = null,
    val actions: Array<MessageDialogAction> = emptyArray(),
    override val tag: String = "_message_dialog"
) : DialogSpec(tag) {

    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is MessageDialogSpec && other.title == title &&
            other.message == message && other.actions.contentEquals(actions)

    override fun hashCode(): Int = super.hashCode() + 7 * (message?.hashCode() ?: 0)
}
