/*
 * Filters text as it enters an edit field. It keeps only characters that are neither UTF-16
 * surrogate halves nor in the OTHER_SYMBOL category.
 */
package com.tuya.property.visitors.view.activity

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji and other pictographs (surrogate pairs and symbol characters).
 */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (!Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL.toInt()) {
                kept.append(c)
            }
        }
        // Null keeps the insertion as typed. For "a" plus one emoji, both surrogate halves are
        // dropped, so "a" is returned instead.
        return if (kept.length == end - start) null else kept
    }
}
