package com.tuya.property.take.care.view;

import com.tuya.property.take.care.view.R;

/** Resource ids of the take-care screens (layout). */
public final class Layouts {
    public static final int include_home_take_care_module = R.layout.include_home_take_care_module;

    private Layouts() {
    }
}
