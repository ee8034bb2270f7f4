/*
 * Describes a dialog action made of a key, display text and an optional Parcelable payload. It
 * compares by value, and it is written to and rebuilt from a Parcel by hand, with CREATOR
 * mirroring writeToParcel.
 */
package mvvm.capability.dialog.message

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mvvm.capability.dialog.base.DialogAction
import mvvm.capability.util.Text

@Parcelize
class MessageDialogAction(
    val key: String,
    val text: Text,
    val payload: Parcelable? = null
) : DialogAction, Parcelable {
    /**
     * Equality covers all three properties, and hashCode mixes the same three, so equal actions
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is MessageDialogAction && key == other.key && text == other.text && payload == other.payload
    override fun hashCode(): Int = key.hashCode() + 7 * text.hashCode() + 7 * (payload?.hashCode() ?: 0)

    // written by hand: the parcelize compiler plugin is not in the build
    override fun describeContents(): Int = 0

    /**
     * Fields are written as key, text, payload, and createFromParcel reads them in that exact
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeSerializable(text)
        dest.writeParcelable(payload, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageDialogAction> {
            // This class's class loader is passed so the payload's concrete Parcelable type can be
            // found, and a payload written as null reads back as null.
            override fun createFromParcel(parcel: Parcel): MessageDialogAction = MessageDialogAction(
                parcel.readString()!!,
                parcel.readSerializable() as Text,
                parcel.readParcelable(MessageDialogAction::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<MessageDialogAction?> = arrayOfNulls(size)
        }
    }
}
