// Stand-in for the UI kit's TYTextView (com.tuya.smart.widget): a plain TextView.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TYTextView extends TextView {
    public TYTextView(Context context) {
        super(context);
    }

    public TYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
