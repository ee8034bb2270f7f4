// Stand-in for the vendor list view (com.tuya.recyclerview.SmartRecyclerView): a RecyclerView that asks its
// load-more listener for the next page when scrolled to the end while more pages exist, and reports item
// taps through ItemClickSupport.
package com.tuya.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SmartRecyclerView extends RecyclerView {
    public interface OnScrolledListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private ItemClickSupport.OnItemClickListener itemClickListener;
    private boolean hasMore;

    public SmartRecyclerView(Context context) {
        this(context, null);
    }

    public SmartRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (loadMoreListener != null && dy > 0 && hasMorePages() && !canScrollVertically(1)) {
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    private boolean hasMorePages() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof DummyContentFactory ? ((DummyContentFactory<?>) adapter).isHasMore() : hasMore;
    }

    public void setOnScrolledListener(final OnScrolledListener listener) {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                listener.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnItemClickListener(ItemClickSupport.OnItemClickListener listener) {
        this.itemClickListener = listener;
        attachClickSupport(getAdapter());
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        attachClickSupport(adapter);
    }

    private void attachClickSupport(Adapter<?> adapter) {
        if (itemClickListener != null && adapter instanceof DummyContentFactory) {
            new ItemClickSupport(this, (DummyContentFactory<?>) adapter).setOnItemClickListener(itemClickListener);
        }
    }
}
