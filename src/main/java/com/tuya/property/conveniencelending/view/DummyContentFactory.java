package com.tuya.property.conveniencelending.view;

/**
 * Texts of the lending detail screen and its confirm dialogs.
 */
public final class DummyContentFactory {
    public static final int ty_alert_confirm = R.string.ty_alert_confirm;
    public static final int ty_converience_detail_title = R.string.ty_converience_detail_title;
    public static final int ty_converience_lending_borrow_title = R.string.ty_converience_lending_borrow_title;
    public static final int ty_converience_lending_deprecated_title = R.string.ty_converience_lending_deprecated_title;
    public static final int ty_converience_lending_return_title = R.string.ty_converience_lending_return_title;
    public static final int ty_converience_log_title = R.string.ty_converience_log_title;
    public static final int ty_property_cancel = R.string.ty_property_cancel;
    public static final int ty_property_failure = R.string.ty_property_failure;
    public static final int ty_property_success = R.string.ty_property_success;

    private DummyContentFactory() {
    }
}
