package com.tuya.property.patrol.view;

import com.tuya.property.patrol.view.R;

/** R.dimen names that the patrol screens read under the name PatrolDimens. */
public final class PatrolDimens {
    public static final int dp_12 = R.dimen.dp_12;
    public static final int dp_6 = R.dimen.dp_6;

    private PatrolDimens() {
    }
}
