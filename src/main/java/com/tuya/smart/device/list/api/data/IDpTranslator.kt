/*
 * Declares a contract that turns a home item's numeric data point values into converted numbers
 * and display text.
 */
package com.tuya.smart.device.list.api.data

import com.tuya.smart.commonbiz.bean.IDpDisplayBean
import com.tuya.smart.device.list.api.bean.DpFormula
import com.tuya.smart.device.list.api.bean.ui.HomeItemUIBean

interface IDpTranslator {
    /**
     * Receives the raw value together with its item, display bean and formula.
     */
    fun translateValue(homeItemUIBean: HomeItemUIBean, dpDisplayBean: IDpDisplayBean, dpFormula: DpFormula, value: Double): Double

    fun getDisplayText(homeItemUIBean: HomeItemUIBean): String
}
