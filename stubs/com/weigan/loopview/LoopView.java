// Stand-in for com.weigan:loopview (a wheel picker, not served by Maven Central): only the members the app calls.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {
    private int initPosition;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
    }

    public void setCurrentPosition(int position) {
        setInitPosition(position);
    }
}
