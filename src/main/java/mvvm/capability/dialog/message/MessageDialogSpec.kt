/*
 * A parcelable dialog spec with an optional title and message and an array of actions. Every
 * instance shares one default tag unless another tag is given.
 */
package mvvm.capability.dialog.message

import android.os.Parcel
import android.os.Parcelable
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

    /**
     * Adds title, message and an element-by-element comparison of the actions (contentEquals) to
     * the base check of class and tag.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && other is MessageDialogSpec && other.title == title &&
            other.message == message && other.actions.contentEquals(actions)

    /**
     * The hash uses only the tag and the message, which stays consistent with equals because equal
     * specs share both.
     */
    override fun hashCode(): Int = super.hashCode() + 7 * (message?.hashCode() ?: 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeSerializable(title)
        dest.writeSerializable(message)
        dest.writeTypedArray(actions, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageDialogSpec> {
            override fun createFromParcel(parcel: Parcel): MessageDialogSpec {
                // Reads in the order writeToParcel writes: the tag first (written by the base
                // class), then title, message and actions.
                val tag = parcel.readString()!!
                return MessageDialogSpec(
                    parcel.readSerializable() as Text?,
                    parcel.readSerializable() as Text?,
                    parcel.createTypedArray(MessageDialogAction.CREATOR)!!,
                    tag
                )
            }

            override fun newArray(size: Int): Array<MessageDialogSpec?> = arrayOfNulls(size)
        }
    }
}
