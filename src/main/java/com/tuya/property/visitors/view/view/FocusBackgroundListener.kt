/*
 * Swaps an EditText's background between the focused and unfocused car-number drawables;
 * CarInputItemView attaches it to plate boxes one through seven.
 */
package com.tuya.property.visitors.view.view

import android.view.View
import android.widget.EditText

import com.tuya.property.visitors.view.R

internal class FocusBackgroundListener(private val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        editText.setBackgroundResource(
            if (hasFocus) R.drawable.community_visitor_car_number_bg_focus else R.drawable.community_visitor_car_number_bg
        )
    }
}
