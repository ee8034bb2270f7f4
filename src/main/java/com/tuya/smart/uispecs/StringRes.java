/*
 * Re-exports four R.string ids, the ty_home_tip_refresh strings. Each field holds the value of the
 * R.string entry it is named after.
 */
package com.tuya.smart.uispecs;

public final class StringRes {
    public static final int ty_home_tip_refresh_pull = R.string.ty_home_tip_refresh_pull;
    public static final int ty_home_tip_refresh_start = R.string.ty_home_tip_refresh_start;
    public static final int ty_home_tip_refreshing = R.string.ty_home_tip_refreshing;
    public static final int ty_home_tip_refresh_over = R.string.ty_home_tip_refresh_over;
}
