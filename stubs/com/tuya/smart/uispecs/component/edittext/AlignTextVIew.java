// Stand-in for the UI kit's aligned text (com.tuya.smart.uispecs.component.edittext.AlignTextVIew).
package com.tuya.smart.uispecs.component.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AlignTextVIew extends TextView {
    public AlignTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsOnLeft(boolean onLeft) {
        setGravity(onLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);
    }
}
