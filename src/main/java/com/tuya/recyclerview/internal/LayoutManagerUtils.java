/*
 * Answers two questions about a RecyclerView layout manager by checking its concrete type: the
 * adapter position of the last visible item, and whether items are laid out horizontally. Linear
 * and grid managers are asked directly. A staggered grid reports one position per span, and the
 * largest is taken through IntArrayUtils.findMax. Any other manager, including null, makes
 * getLastVisiblePosition throw, while isHorizontal just answers false. Both methods are static and
 * keep no state, so they can be called on every scroll event.
 */
package com.tuya.recyclerview.internal;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.Tracer;

/**
 * This class handles getting information from any layout manager.
 */
public class LayoutManagerUtils {

    /**
     * Find the last visible position of a Linear, Grid or StaggeredGrid layout manager.
     *
     * @param layoutManager LayoutManager to query
     * @return Last visible position
     * @throws RuntimeException If this method is called with an unsupported layout manager.
     */
    public static int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // Exactly one branch below sets this. The else branch throws instead, so the value is
        // always assigned before the return.
        int lastVisiblePosition;
        // GridLayoutManager extends LinearLayoutManager, so this test must come first for a grid
        // to reach its own branch. Both branches call the same method, so a grid would get the
        // same result from the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Covers every other LinearLayoutManager. When no item is visible this returns
            // RecyclerView.NO_POSITION, which is -1.
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sM = (StaggeredGridLayoutManager) layoutManager;
            // The array is sized by getSpanCount() and filled by findLastVisibleItemPositions(), and the result is its largest
            // entry, e.g. {7, 9, 8} gives 9. If getSpanCount() returns 0, findMax returns
            // Integer.MIN_VALUE.
            int[] lastVisbleItems = new int[sM.getSpanCount()];
            // Writes its result into the given array in place and returns nothing useful here, so
            // the array is read afterwards.
            sM.findLastVisibleItemPositions(lastVisbleItems);
            lastVisiblePosition = IntArrayUtils.findMax(lastVisbleItems);
        } else {
            // Null also lands here, since instanceof is false for null. String concatenation then
            // prints it as "Unsupported LayoutManager: null" rather than failing on the null
            // itself.
            RuntimeException exception = new RuntimeException("Unsupported LayoutManager: " + layoutManager + "\n" +
                    "Valid ones are LinearLayoutManager, GridLayoutManager or StaggeredGridLayoutManager.");
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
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
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            // The exception is unchecked, so callers need no throws clause.
            // EndlessScrollListener.onScrolled lets it pass out of the scroll callback.
            throw exception;
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        // May be negative when nothing is visible. EndlessScrollListener only acts on it after
        // checking that the layout manager has children.
        return lastVisiblePosition;
    }

    /**
     * Checks whether the given layout manager is a horizontal {@link LinearLayoutManager} (including
     * {@link GridLayoutManager}) or a horizontal {@link StaggeredGridLayoutManager}.
     *
     * @param layoutManager The layout manager to check
     * @return <code>true</code>, if layout manager is horizontal, <code>false</code> otherwise.
     */
    public static boolean isHorizontal(RecyclerView.LayoutManager layoutManager) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        // GridLayoutManager is a LinearLayoutManager, so grids are caught by this first branch and
        // read their orientation from the same getter.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.HORIZONTAL;
        }
        // Unlike getLastVisiblePosition, an unsupported or null manager is not an error here; it
        // simply counts as not horizontal.
        return false;
    }
}
