package com.tuya.sdk.ble.protocol;

import com.tuya.smart.bluetooth.AppStrings;
import com.tuya.smart.bluetooth.DaggerAppComponent;

public final class R {
    public static final class string {
        public static final int app_name = AppStrings.app_name;
    }

    public static final class bool {
        public static final int is_need_blemesh_support = DaggerAppComponent.is_need_blemesh_support;
    }
}
