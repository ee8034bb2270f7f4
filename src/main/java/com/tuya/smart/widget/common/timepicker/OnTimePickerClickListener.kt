/*
 * Receives the picked time, which may be null. As a fun interface it accepts lambdas.
 */
package com.tuya.smart.widget.common.timepicker

import com.tuya.smart.widget.common.timepicker.bean.TYCommonTimePickerBean

fun interface OnTimePickerClickListener {
    fun onClick(bean: TYCommonTimePickerBean?)
}
