// Stand-in for the vendor UI-kit edit text (com.tuya.smart.widget.TYEditText): a plain EditText with a length limit.
package com.tuya.smart.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TYEditText extends AppCompatEditText {
    public TYEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxInputCount(int count) {
        setFilters(count > 0 ? new InputFilter[]{new InputFilter.LengthFilter(count)} : new InputFilter[0]);
    }
}
