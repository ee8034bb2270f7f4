/*
 * A NestedScrollView that lets small finger movements reach child views and only takes over a
 * gesture once it has moved far enough, with an on/off switch for taking over. On ACTION_DOWN it
 * records the start point and also forwards the event to the parent implementation, so
 * NestedScrollView still sees the start of the gesture. On ACTION_MOVE it intercepts only when the
 * finger has moved at least 5 pixels on either axis and needScroll is true. setNeedScroll can
 * change that switch at any time, and the change applies from the next move event.
 */
package com.tuya.property.eba.exceptionlog.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import unnamed.Tracer;

/**
 * 在 onInterceptTouchEvent 中按滑动距离决定是否拦截事件
 */
public class ExceptionLogScrollView extends NestedScrollView {

    /**
     * Start point of the current gesture in view-local pixels, truncated to int; reset on every
     * ACTION_DOWN and compared against on each later move.
     */
    int downX = 0;
    int downY = 0;
    private boolean needScroll = true;//scrollview 是否拦截事件

    /**
     * The two-argument constructor delegates here with defStyleAttr 0, which is the path used when
     * the view is inflated from XML.
     */
    public ExceptionLogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExceptionLogScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns true only for a move past the threshold while needScroll is on. Down, up, cancel and
     * any other action return false. getAction is compared unmasked, so secondary-pointer events
     * match no case and also return false.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // The return value of the parent is discarded, so a down event is never
                // intercepted here even if NestedScrollView would have claimed it.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Both offsets must be under 5 to count as a tap-like jitter. Example: down at
                // (100,200) and a move to (103,204) gives offsets 3 and 4, so the event is not
                // intercepted; a move to (100,206) gives a vertical offset of 6, so intercept
                // becomes needScroll.
                if (Math.abs(y - downY) < 5 && Math.abs(x - downX) < 5) {
                    intercept = false;
                } else {
                    intercept = needScroll;
                }
                break;
        }
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        return intercept;
    }

    /**
     * Passing false makes onInterceptTouchEvent return false for every move, leaving the gesture
     * with the child views; passing true restores the distance-based interception.
     */
    public void setNeedScroll(boolean needScroll) {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        this.needScroll = needScroll;
    }
}
