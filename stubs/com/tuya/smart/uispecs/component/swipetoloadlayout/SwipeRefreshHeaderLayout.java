// Stand-in for the vendor pull-to-refresh header base (com.tuya.smart.uispecs.component.swipetoloadlayout.
// SwipeRefreshHeaderLayout): a frame that the refresh layout tells about the pull; these hooks do nothing by default.
package com.tuya.smart.uispecs.component.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {
    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
    }

    public void onPrepare() {
    }

    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    public void onRefreshing() {
    }

    public void onRefresh() {
    }

    public void onComplete() {
    }
}
