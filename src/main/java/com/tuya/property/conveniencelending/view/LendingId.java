/*
 * Re-exports the R.id values of the borrow history screen. Each field equals the R.id entry of its
 * name, so toolbar here holds the same int as Ids.toolbar.
 */
package com.tuya.property.conveniencelending.view;

/**
 * View ids of the borrow history screen.
 */
public final class LendingId {
    public static final int ll_lend_history_empty = R.id.ll_lend_history_empty;
    public static final int rv_history_list = R.id.rv_history_list;
    public static final int swipe_layout = R.id.swipe_layout;
    public static final int swipe_refresh_header = R.id.swipe_refresh_header;
    public static final int toolbar = R.id.toolbar;

    private LendingId() {
    }
}
