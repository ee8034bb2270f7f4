/*
 * Calls a load-more listener when a vertical list comes to rest at its bottom with its last item
 * visible. setRecyclerView registers the scroll check, which needs a LinearLayoutManager and an
 * adapter. After one trigger, the loading flag blocks further calls until setLoadComplete(true)
 * clears it.
 */
package com.tuya.smart.workorder.management.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLoadMoreHelper {

    private RecyclerView recyclerView;
    /**
     * Guards against repeated onLoadMore calls and stays true from the trigger until
     * setLoadComplete(true), so a load that never reports completion stops all later triggers.
     */
    private boolean loading = false;
    private OnLoadMoreListener loadMoreListener;

    private void addScrollListener(RecyclerView recyclerView) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //RecyclerView 滑动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int findLastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        if (recyclerView.getAdapter() != null) {

                            // Example: with 20 items and last visible position 19, 19 + 1 == 20
                            // triggers a load; an empty adapter gives -1 + 1 == 0 and also
                            // triggers.
                            if (findLastVisibleItemPosition + 1 == recyclerView.getAdapter().getItemCount()) {
                                if (loadMoreListener != null && !loading) {
                                    // This is set before the call, so a listener that calls
                                    // setLoadComplete(true) synchronously is not overridden.
                                    loading = true;
                                    loadMoreListener.onLoadMore();
                                }
                            }
                        }
                    }
                }
            }
        });


    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The listener is attached only if an adapter is already set; with no adapter, or a null
        // view, nothing is registered. Each call adds another listener.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            addScrollListener(this.recyclerView);
        }

    }

    public void setLoadComplete(boolean complete) {
        this.loading = !complete;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
