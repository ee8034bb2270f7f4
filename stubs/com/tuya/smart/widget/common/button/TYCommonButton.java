// Stand-in for the UI kit's TYCommonButton (com.tuya.smart.widget.common.button).
package com.tuya.smart.widget.common.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TYCommonButton extends Button {
    public TYCommonButton(Context context) {
        super(context);
    }

    public TYCommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
