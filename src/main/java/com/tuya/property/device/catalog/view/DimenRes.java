package com.tuya.property.device.catalog.view;

import com.tuya.property.device.catalog.view.R;

/** R.dimen names that this package reads under the name DimenRes. */
public final class DimenRes {
    public static final int dp_12 = R.dimen.dp_12;

    private DimenRes() {
    }
}
