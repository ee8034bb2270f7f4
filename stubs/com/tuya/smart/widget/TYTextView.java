// Stand-in for the vendor UI-kit text view (com.tuya.smart.widget.TYTextView): a plain TextView.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TYTextView extends AppCompatTextView {
    public TYTextView(Context context) {
        super(context);
    }

    public TYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
