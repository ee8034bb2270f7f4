// Stand-in for the vendor base SDK entry (com.tuya.smart.android.base.TuyaSmartSdk): its event bus is the one of
// TuyaSdk.getEventBus(); its application is the app's.
package com.tuya.smart.android.base;

import com.tuya.smart.sdk.EventBus;
import com.tuya.smart.sdk.TuyaSdk;

public final class TuyaSmartSdk {
    private TuyaSmartSdk() {
    }

    public static android.app.Application getApplication() {
        return TuyaSdk.getApplication();
    }

    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
