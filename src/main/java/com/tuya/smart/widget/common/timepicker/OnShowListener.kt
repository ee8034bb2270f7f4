/*
 * Receives the dialog being shown. As a fun interface it accepts lambdas.
 */
package com.tuya.smart.widget.common.timepicker

fun interface OnShowListener {
    fun onShow(dialog: ITYCommonTimePickerDialog)
}
