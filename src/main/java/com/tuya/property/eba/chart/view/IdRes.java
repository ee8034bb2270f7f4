package com.tuya.property.eba.chart.view;

import com.tuya.property.eba.chart.view.R;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    public static final int line_chart = R.id.line_chart;
    public static final int rv_exception = R.id.rv_exception;
    public static final int sbv_exception = R.id.sbv_exception;
    public static final int tv_exception_tip = R.id.tv_exception_tip;

    private IdRes() {
    }
}
