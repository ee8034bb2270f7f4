package com.tuya.smart.workbench;

import com.tuya.smart.workbench.R;

/** R.id names that this package reads under the name IdRes. */
public final class IdRes {
    public static final int pb_abnormal_event = R.id.pb_abnormal_event;
    public static final int tv_event_name = R.id.tv_event_name;
    public static final int tv_event_num = R.id.tv_event_num;

    private IdRes() {
    }
}
