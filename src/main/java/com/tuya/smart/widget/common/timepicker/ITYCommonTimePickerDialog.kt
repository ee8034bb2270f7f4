/*
 * Declares the contract a time picker dialog keeps, with each setting exposed as a getter and
 * setter pair. Cancel and done listeners receive the picked time as a TYCommonTimePickerBean,
 * which may be null. Show and dismiss listeners receive the dialog itself, so one listener object
 * can serve several dialogs.
 */
package com.tuya.smart.widget.common.timepicker

/**
 * A dialog that picks a time, with a cancel and a done button.
 */
interface ITYCommonTimePickerDialog {
    fun show()
    fun dismiss()
    fun getCancelText(): CharSequence?
    fun setCancelText(cancelText: CharSequence?)
    fun getDoneText(): CharSequence?
    fun setDoneText(doneText: CharSequence?)
    fun getCancelListener(): OnTimePickerClickListener?
    fun setCancelListener(cancelListener: OnTimePickerClickListener?)
    fun getDoneListener(): OnTimePickerClickListener?
    fun setDoneListener(doneListener: OnTimePickerClickListener?)
    fun getOnShowListener(): OnShowListener?
    fun setOnShowListener(onShowListener: OnShowListener?)
    fun getOnDismissListener(): OnDismissListener?
    fun setOnDismissListener(onDismissListener: OnDismissListener?)
    fun isCanceledOnTouchOutside(): Boolean
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean)
    fun isBottomStyle(): Boolean
    fun setBottomStyle(bottomStyle: Boolean)
}
