// Stand-in for the vendor circular progress view (com.tuya.smart.uispecs.component.circleprogress): it shows
// the value as "N%" text; spin/stopSpinning only mark the indeterminate state.
package com.tuya.smart.uispecs.component.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleProgressView extends TextView {
    private boolean spinning;
    private float value;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = value;
        setText((int) value + "%");
    }

    public void setValueAnimated(int value) {
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void spin() {
        spinning = true;
    }

    public void stopSpinning() {
        spinning = false;
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void setBarWidth(int width) {
    }
}
