// Stand-in for the vendor list view (com.tuya.recyclerview.SmartRecyclerView): a RecyclerView that asks its
// load-more listener for the next page while more pages exist when scrolled to the end, or on a drag up (past
// the touch slop) begun at its end (a page that fits on the screen), and reports item taps through ItemClickSupport.
package com.tuya.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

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
    private float downY;
    private boolean downAtEnd;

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

    /** Sees every event of a gesture on the list, whichever row takes it; a list at its end does not scroll on. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downAtEnd = !canScrollVertically(1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && loadMoreListener != null && downAtEnd && hasMorePages()
                && downY - event.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            loadMoreListener.onLoadMore();
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean hasMorePages() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof HeaderFooterAdapter ? ((HeaderFooterAdapter<?>) adapter).isHasMore() : hasMore;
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
        if (itemClickListener != null && adapter instanceof HeaderFooterAdapter) {
            new ItemClickSupport(this, (HeaderFooterAdapter<?>) adapter).setOnItemClickListener(itemClickListener);
        }
    }
}
