package com.tuya.smart.dropdown;

public final class DummyContentFactory {
    public static final int business_drop_down_open = R.string.business_drop_down_open;
    public static final int business_drop_down_close = R.string.business_drop_down_close;
}
