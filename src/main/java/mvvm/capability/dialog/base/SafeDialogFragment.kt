/*
 * A DialogFragment base that keeps show and dismiss from failing after the host's state is saved
 * and from adding the same dialog twice. A per-instance flag kept in the arguments Bundle says
 * whether the dialog counts as shown: showNowSafely and onCreate set it, onDismiss clears it, and
 * dismissSafely acts only while it is set. The deprecated show, showNow and dismiss overrides just
 * call the base class.
 */
package mvvm.capability.dialog.base

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Dialog是一个特殊的Fragment，因此对应的FragmentManager的管理原则对Dialog同样生效
 * 1.add/show/hide等操作禁止在活动状态保存之后(onSaveInstanceState)执行
 *
 * 另外这里额外约束一条：
 * 2.同一个Fragment不能重复添加
 */
abstract class SafeDialogFragment : DialogFragment() {
    companion object {
        /**
         * The key joins the name with this object's identity hash in hex (hash 255 gives
         * "_shownByMe_ff"), so a recreated instance reads a new key, and onCreate sets it again.
         */
        private fun uniqueKey(key: String, value: Any?): String = "${key}_${Integer.toHexString(System.identityHashCode(value))}"
    }

    /**
     * Reads false when there are no arguments or the key is absent.
     */
    private var isShownByMe:Boolean
        get() = arguments?.getBoolean(uniqueKey("_shownByMe", this), false) ?: false
        set(value) {
            if (value) {
                // A Bundle is created only when setting true, so clearing never adds arguments.
                if (arguments == null) arguments = Bundle()
                arguments?.putBoolean(uniqueKey("_shownByMe", this), value)
            } else {
                arguments?.remove(uniqueKey("_shownByMe", this))
            }
        }

    // 仅关闭由自身显示的对话框；状态已保存时使用dismissAllowingStateLoss
    fun dismissSafely() {
        // A null fragmentManager means the dialog is not attached, so there is nothing to dismiss.
        if (fragmentManager != null && isShownByMe) {
            if (isStateSaved) {
                // Avoids the IllegalStateException, but the dismissal may not be kept in the saved
                // state.
                super.dismissAllowingStateLoss()
            } else {
                super.dismiss()
            }
        }
    }

    fun showNowSafely(manager: FragmentManager, tag: String) {
        // 状态已保存或已经显示时不再添加，避免抛出IllegalStateException
        if (manager.isStateSaved || isShownByMe) {
            return
        }
        // Set before adding, so a second call made while showNow runs returns early.
        isShownByMe = true
        super.showNow(manager, tag)
    }

    // state后调用dismiss方法会抛错
    @Deprecated("在宿主Activity状态保存后(onSaveInstanceState)调用此方法导致IllegalStateException: Can not perform this action after onSaveInstanceState",
            ReplaceWith("dismissSafely()"))
    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks dialogs shown through other paths too, so dismissSafely can close them.
        isShownByMe = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShownByMe = false
    }

    @Deprecated("""
            由于FragmentManager在commit后是异步执行添加的，所以常见的崩溃有两种：
            1.重复调用此方法导致IllegalStateException: Fragment already added
            2.在宿主Activity状态保存后(onSaveInstanceState)调用此方法导致IllegalStateException: Can not perform this action after onSaveInstanceState
            """,
            ReplaceWith("showSafely(manager, tag)"))
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    @Deprecated("""
            用这个方法添加DialogFragment时，
            由于无法通过传入的FragmentTransaction对象来获取对应FragmentManager的状态(isStateSaved())，
            无法保证不会抛出IllegalStateException，因此不建议使用
            """,
            ReplaceWith("showNowSafely(manager, tag)"))
    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
    }

    @Deprecated("""
            用这个方法添加DialogFragment时，
            由于无法通过传入的FragmentTransaction对象来获取对应FragmentManager的状态(isStateSaved())，
            无法保证不会抛出IllegalStateException，因此不建议使用
            """,
            ReplaceWith("showSafely(manager, tag)"))
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }
}
