/*
 * Calls onLoadMore when a scroll state change finds one of the last two items visible after a
 * downward scroll, then allows no further load until the item count changes. onScrolled records
 * the last visible position and the scroll direction, and onScrollStateChanged later reads them
 * together with the layout manager's counts. A load can therefore fire only after at least one
 * onScrolled. canLoad and lastItemCount carry the state between events, and
 * onScrollStateDispatched ends every state change.
 */
package com.tuya.recyclerview.internal;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Tracer;

/**
 * A RecyclerView scroll listener that calls {@link #onLoadMore()} when the list is scrolled down
 * near its end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Cleared when the item count changes and set again right before {@link #onLoadMore()} is called.
     */
    public boolean canLoad = true;

    /**
     * Written only by onScrolled and starts at 0. Before any scroll this 0 is compared with
     * itemCount - 2, which is why scrolledDown must also hold.
     */
    private int lastVisiblePosition;

    private boolean pendingNotify = false;

    /**
     * Starts at 0, so the first state change that sees any items counts as a change in item count.
     */
    public int lastItemCount = 0;

    /**
     * False until a downward scroll is seen, which keeps onLoadMore from firing on state changes
     * before any scroll.
     */
    private boolean scrolledDown = false;


    abstract public void onLoadMore();

    /**
     * Receives every newState after the load check has run, including states that trigger no load.
     */
    abstract public void onScrollStateDispatched(int newState);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Requires an attached layout manager, because getChildCount is called on it with no null
        // check.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int getChildCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        if (canLoad && itemCount != lastItemCount) {
            // the item count changed: disable loading and remember the new count
            canLoad = false;
            lastItemCount = itemCount;
        }
        // load more when one of the last two items is visible after scrolling down
        if (!canLoad && getChildCount > 0 && lastVisiblePosition >= itemCount - 2 && scrolledDown) {
            // With 20 items the threshold is 18, so a last visible position of 18 or 19 loads. The
            // getChildCount check skips an empty layout.
            canLoad = true;
            onLoadMore();
        }
        // Any state other than idle, dragging or settling, counts as scrolling.
        boolean isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        // refresh the adapter once scrolling stops if a notify is pending
        if (pendingNotify && !isScrolling && recyclerView.getAdapter() != null)
            recyclerView.getAdapter().notifyDataSetChanged();
        onScrollStateDispatched(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        super.onScrolled(recyclerView, dx, dy);
        // Throws RuntimeException for any manager other than linear, grid or staggered grid.
        lastVisiblePosition = LayoutManagerUtils.getLastVisiblePosition(recyclerView.getLayoutManager());
        // Only the latest scroll counts: an upward or purely horizontal scroll (dy of 0 or less)
        // clears the flag.
        scrolledDown = dy > 0;
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }
}
