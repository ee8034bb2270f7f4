/*
 * Turns clicks and long clicks on RecyclerView item views into callbacks that carry a
 * data-relative position and an item id. The constructor registers this object with the
 * HeaderFooterAdapter, which can then call performItemClick or performItemLongClick with a clicked
 * view. Each call maps the view to its layout position, rejects header rows, footer rows and
 * positions outside the data, and then subtracts the header count before calling the listener.
 * Nothing is dispatched until the matching listener has been set.
 */
package com.tuya.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Tracer;

public class ItemClickSupport {
    /**
     * Used only to turn a clicked child view into its layout position; if null, both perform
     * methods do nothing.
     */
    private RecyclerView recyclerView;
    /**
     * Supplies the data list, the header count and item ids, so the bounds check and the position
     * shift always use the adapter's current state.
     */
    private HeaderFooterAdapter adapter;
    /**
     * Null until setOnItemClickListener is called; performItemClick does nothing while it is null.
     */
    private OnItemClickListener clickListener;
    /**
     * Null until setOnItemLongClickListener is called; performItemLongClick returns false while it
     * is null.
     */
    private OnItemLongClickListener longClickListener;

    /**
     * The adapter is dereferenced right away, so passing a null adapter throws
     * NullPointerException here even though the perform methods check it for null later.
     */
    public ItemClickSupport(RecyclerView recyclerView, HeaderFooterAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        adapter.setItemClickSupport(this);
    }

    // A position is invalid when it falls on a header or beyond the adapter's data.
    private boolean isInvalidPosition(int position) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        // With 2 headers and 5 data items, positions 2 to 6 pass; 7 fails because 5 + 2 <= 7, and
        // 1 fails because 2 > 1. A null data list rejects every position. RecyclerView.NO_POSITION
        // (-1) is also rejected whenever the header count is zero or more.
        return (adapter.getData() == null ||
                adapter.getData().size() + adapter.getHeaderNum() <= position ||
                adapter.getHeaderNum() > position);
    }


    /**
     * Drops the click silently if the view, adapter or listener is unavailable, or if the view
     * sits on a header, footer or unknown row.
     */
    public void performItemClick(View view) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        if (recyclerView != null && adapter != null && clickListener != null) {
            // Layout position is the adapter-wide index, headers included, so it must be checked
            // and shifted before it reaches the listener.
            int position = recyclerView.getChildLayoutPosition(view);
            if (isInvalidPosition(position)) return;
            // The id is looked up with the unshifted position, so the adapter's getItemId sees
            // header-inclusive indexes.
            long id = adapter.getItemId(position);
            // Example: with 2 headers, the view at layout position 4 is reported as position 2,
            // the third data item.
            clickListener.onItemClick(recyclerView, view, position - adapter.getHeaderNum(), id);
        }
    }

    /**
     * Returns the listener's answer when the click can be dispatched and false in every other
     * case, so a missing listener or a rejected row reads as unhandled.
     */
    public boolean performItemLongClick(View view) {
        if (recyclerView != null && adapter != null && longClickListener != null) {
            int position = recyclerView.getChildLayoutPosition(view);
            // Header, footer and out-of-range rows never reach the long-click listener.
            if (isInvalidPosition(position)) {
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                return false;
            }
            long id = adapter.getItemId(position);
            // Uses the same header-inclusive id and data-relative position as performItemClick, so
            // both callbacks agree on which item was pressed.
            boolean handled = longClickListener.onItemLongClick(recyclerView, view, position - adapter.getHeaderNum(), id);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.step(0);
            Tracer.mark();
            Tracer.mark();
            return handled;
        }
        // Reached when the RecyclerView, the adapter or the long-click listener is null.
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        return false;
    }


    /**
     * Replaces any earlier listener. Passing null turns click dispatch off again, because
     * performItemClick checks this field before doing any work.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        this.clickListener = clickListener;
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
    }

    /**
     * Replaces any earlier listener. Passing null makes performItemLongClick return false for
     * every view.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        this.longClickListener = longClickListener;
    }


    /**
     * The position excludes headers, so it can index the adapter's data list directly. The id
     * comes from getItemId at the header-inclusive position.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position, long id);
    }

    public interface OnItemLongClickListener {
        /**
         * The returned flag is passed back unchanged as the result of performItemLongClick.
         */
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position, long id);
    }
}
