// Stand-in for the vendor UI-kit check box (com.tuya.smart.uispecs.component.CheckBox): the platform check box.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {
    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
