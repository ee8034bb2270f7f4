package com.tuya.property.eba.exceptionlog.view;

import com.tuya.property.eba.exceptionlog.view.R;

/** R.layout names that this package reads under the name ExceptionLayoutIds. */
public final class ExceptionLayoutIds {
    public static final int activity_property_exception_log = R.layout.activity_property_exception_log;
    public static final int item_property_cell_dropdown_time = R.layout.item_property_cell_dropdown_time;

    private ExceptionLayoutIds() {
    }
}
