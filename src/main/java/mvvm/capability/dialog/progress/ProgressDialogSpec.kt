/*
 * Describes a progress dialog by an optional message and a tag, and carries both through a Parcel;
 * equality and hashing add the message on top of the parent's.
 */
package mvvm.capability.dialog.progress

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.util.Text

@Parcelize
class ProgressDialogSpec(
    val message: Text? = null,
    override val tag: String = "_progress_dialog"
) : DialogSpec(tag) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressDialogSpec> {
            override fun createFromParcel(parcel: Parcel): ProgressDialogSpec {
                // Reads the tag before the message, so this order must match what the parent and
                // writeToParcel write.
                val tag = parcel.readString()!!
                return ProgressDialogSpec(parcel.readSerializable() as Text?, tag)
            }

            override fun newArray(size: Int): Array<ProgressDialogSpec?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean =
        super.equals(other) &&
            (other as? ProgressDialogSpec)?.let { it.message == message } == true

    /**
     * A null message adds 0, so the hash equals the parent's.
     */
    override fun hashCode(): Int = super.hashCode() + 7 * (message?.hashCode() ?: 0)

    // written by hand: the parcelize compiler plugin is not in the build
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeSerializable(message)
    }
}
