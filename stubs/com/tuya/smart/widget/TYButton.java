// Stand-in for the vendor UI-kit button (com.tuya.smart.widget.TYButton): a plain Button.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class TYButton extends AppCompatButton {
    public TYButton(Context context) {
        super(context);
    }

    public TYButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
