/*
 * Wraps one numeric CustomEditText capped at etNumber characters and turns its text changes into
 * listener calls. The watcher compares each new length with lastLength: a shorter text reports a
 * deletion, and reaching etNumber reports completion.
 */
package com.tuya.smart.personal.logoff.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

/**
 * Entry of a verification code of etNumber digits: the listener hears each deletion and the moment
 * the code is complete.
 */
class VerifyCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface InputCompleteListener {
        fun inputComplete()

        fun deleteContent()
    }

    val etNumber = 6
    private val editText = CustomEditText(context, null)
    private var listener: InputCompleteListener? = null
    private var lastLength = 0

    val inputContent: String
        get() = editText.text.toString()

    init {
        editText.filters = arrayOf(InputFilter.LengthFilter(etNumber))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.doAfterTextChanged {
            val length = it?.length ?: 0
            // Going from 4 to 3 digits calls deleteContent; typing the sixth digit calls
            // inputComplete, and pasting six digits at once does the same.
            if (length < lastLength) listener?.deleteContent()
            lastLength = length
            if (length == etNumber) listener?.inputComplete()
        }
    }

    fun setPwdMode(pwdMode: Boolean) {
        editText.inputType = if (pwdMode) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
    }

    fun setInputCompleteListener(listener: InputCompleteListener) {
        this.listener = listener
    }

    fun clearContent() {
        // lastLength is reset first so the clearing text change, seen as length 0, is not reported
        // as a deletion.
        lastLength = 0
        editText.setText("")
    }
}
