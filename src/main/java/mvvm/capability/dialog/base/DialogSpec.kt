package mvvm.capability.dialog.base

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes one dialog; [tag] is its key: one dialog per tag is shown at a time. Two specs are
 * equal when they are of the same class with the same tag (subclasses add their own fields).
 * It is Parcelable so that a dialog fragment keeps it in its arguments.
 */
abstract class DialogSpec(open val tag: String) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is DialogSpec && other.javaClass == javaClass && other.tag == tag

    override fun hashCode(): Int = tag.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
    }
}
