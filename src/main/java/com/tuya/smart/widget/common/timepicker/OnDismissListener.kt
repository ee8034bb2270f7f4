/*
 * A fun interface with one method, so Kotlin callers can pass a lambda.
 */
package com.tuya.smart.widget.common.timepicker

fun interface OnDismissListener {
    fun onDismiss(dialog: ITYCommonTimePickerDialog)
}
