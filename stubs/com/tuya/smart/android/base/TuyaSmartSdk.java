// Stand-in for the vendor base SDK entry (com.tuya.smart.android.base.TuyaSmartSdk): its event bus is the one of
// TuyaSdk.getEventBus().
package com.tuya.smart.android.base;

import com.tuya.smart.sdk.EventBus;
import com.tuya.smart.sdk.TuyaSdk;

public final class TuyaSmartSdk {
    private TuyaSmartSdk() {
    }

    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
