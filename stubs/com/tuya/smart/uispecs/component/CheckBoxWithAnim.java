// Stand-in for the UI kit's animated check box (com.tuya.smart.uispecs.component.CheckBoxWithAnim):
// a plain check box.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CheckBoxWithAnim extends CheckBox {
    public CheckBoxWithAnim(Context context) {
        super(context);
    }

    public CheckBoxWithAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
