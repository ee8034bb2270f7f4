package com.tuya.property.visitors.view.activity

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps the characters a person's name holds: letters (any script), spaces and the middle dot.
 */
class NameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.isLetter(c) || c == ' ' || c == '·') {
                kept.append(c)
            }
        }
        return if (kept.length == end - start) null else kept
    }
}
