// Stand-in for the UI kit's SwipeToLoadLayout (com.tuya.smart.uispecs): a frame around a target
// view with refresh and load-more states and listeners. A pull down (past the touch slop) that starts
// while the target is at its top starts a refresh; a drag up that leaves the target at its end starts a
// load-more. The load-more footer is laid at the bottom of this frame and shows only while more is loading.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tuya.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;

public class SwipeToLoadLayout extends FrameLayout {
    private View targetView;
    private View loadMoreFooterView;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int refreshCompleteDelayDuration;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private SwipeChildScrollUpListener swipeChildScroll;
    private float downY;
    private boolean downAtTop;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetView(View view) {
        targetView = view;
    }

    public void setLoadMoreFooterView(View view) {
        removeView(loadMoreFooterView);
        loadMoreFooterView = view;
        view.setVisibility(loadingMore ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Sees every event of a gesture on this frame, whichever child takes it (the target scrolls on as well). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // the target: the view set, else this frame with what it holds (the footer and a header do not scroll)
        View target = targetView != null ? targetView : this;
        float dy = event.getY() - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downAtTop = swipeChildScroll != null ? !swipeChildScroll.canChildScrollUp((ViewGroup) target) : !canScroll(target, -1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !loadingMore) {
            if (dy > slop && downAtTop && refreshEnabled) {
                setRefreshing(true);
            } else if (dy < -slop && loadMoreEnabled && !canScroll(target, 1)) {
                setLoadingMore(true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** A gesture that no child takes (on an empty list) stays with this frame. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /** Whether the view, or a view shown in it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.getGlobalVisibleRect(new Rect()) && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starting a refresh calls the refresh listener. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshEnabled;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Starting a load-more calls the load-more listener. */
    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore && loadMoreEnabled;
        this.loadingMore = loadingMore;
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setVisibility(loadingMore ? VISIBLE : GONE);
        }
        if (start && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    public void setRefreshCompleteDelayDuration(int duration) {
        refreshCompleteDelayDuration = duration;
    }

    public void setLoadMoreCompleteDelayDuration(int duration) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setSwipeChildScroll(SwipeChildScrollUpListener listener) {
        swipeChildScroll = listener;
    }

    public interface SwipeChildScrollUpListener {
        boolean canChildScrollUp(ViewGroup parent);
    }
}
