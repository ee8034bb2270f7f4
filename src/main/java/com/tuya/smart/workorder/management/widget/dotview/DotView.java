/*
 * A TextView that centres its text. The one-argument constructor delegates to the two-argument
 * one, so the gravity is set however the view is created.
 */
package com.tuya.smart.workorder.management.widget.dotview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A count in a round badge.
 */
public class DotView extends TextView {
    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
