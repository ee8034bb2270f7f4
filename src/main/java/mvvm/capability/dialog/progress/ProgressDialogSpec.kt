package mvvm.capability.dialog.progress

import kotlinx.parcelize.Parcelize
import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.util.Text

@Parcelize
class ProgressDialogSpec(
    val message: Text? = null,
    override val tag: String = "_progress_dialog"
) : DialogSpec(tag) {
    companion object {}

    /**
     * Equal only when the base spec matches and both messages are equal, nulls included.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) &&
            (other as? ProgressDialogSpec)?.let { it.message == message } == true

    override fun hashCode(): Int = super.hashCode() + 7 * (message?.hashCode() ?: 0)
}
