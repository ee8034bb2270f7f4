// Stand-in for the UI kit's SwipeToLoadLayout (com.tuya.smart.uispecs): a frame around a target
// view with refresh and load-more states and listeners; no gestures. The load-more footer is laid in
// this frame and shows only while more is loading.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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
        addView(view);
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
