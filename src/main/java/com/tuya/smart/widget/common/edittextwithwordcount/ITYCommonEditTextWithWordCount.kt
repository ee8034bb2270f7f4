package com.tuya.smart.widget.common.edittextwithwordcount

import android.text.TextWatcher
import android.view.View

/**
 * A text box that shows how many characters were typed out of how many are allowed.
 */
interface ITYCommonEditTextWithWordCount {
    fun setEditTextWatcher(textWatcher: TextWatcher)
    fun getText(): String?
    fun setText(text: String)
    fun setCornerRadii(radii: FloatArray)
    fun setCornerRadius(radius: Float)
    fun setEditTextBgColor(bgColor: Int)
    fun setEditTextCountNum(countNum: Int)
    fun setEditTextFocusChangeListener(listener: View.OnFocusChangeListener)
    fun setEditTextHint(hint: String?)
}
