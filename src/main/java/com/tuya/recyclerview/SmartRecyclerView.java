package com.tuya.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for the next page when it is scrolled to its end while more pages follow,
 * and passes its scrolls on.
 */
public class SmartRecyclerView extends RecyclerView {
    private OnLoadMoreListener onLoadMoreListener;
    private OnScrolledListener onScrolledListener;
    private boolean hasMore = true;

    public SmartRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onScrolledListener != null) {
                    onScrolledListener.onScrolled(recyclerView, dx, dy);
                }
                if (dy > 0 && hasMore && onLoadMoreListener != null && !canScrollVertically(1)) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnScrolledListener(OnScrolledListener listener) {
        this.onScrolledListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnScrolledListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
