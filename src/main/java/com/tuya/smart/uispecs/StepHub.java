/*
 * Re-exports two R.id view ids as constants named like their entries.
 */
package com.tuya.smart.uispecs;

public final class StepHub {
    public static final int iv_load = R.id.iv_load;
    public static final int tvRefresh = R.id.tvRefresh;
}
