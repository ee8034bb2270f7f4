// Stand-in for the vendor UI kit's pull-to-refresh layout (com.tuya.smart.uispecs.component.SwipeToLoadLayout):
// it holds one target view; the refresh state and listeners are kept so callers can drive them.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tuya.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;

public class SwipeToLoadLayout extends FrameLayout {
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private SwipeChildScrollUpListener swipeChildScroll;
    private View targetView;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshCompleteDelayDuration(int duration) {
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore && loadMoreEnabled;
        this.loadingMore = loadingMore;
        if (start && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setRefreshEnabled(boolean enabled) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setSwipeChildScroll(SwipeChildScrollUpListener listener) {
        this.swipeChildScroll = listener;
    }

    public void setTargetView(View view) {
        this.targetView = view;
    }

    public interface SwipeChildScrollUpListener {
        boolean canChildScrollUp(ViewGroup parent);
    }
}
