// Stand-in for the SDK base entry (com.tuya.smart.android.base.TuyaSmartSdk): the one event bus of the SDK stand-ins.
package com.tuya.smart.android.base;

import com.tuya.smart.sdk.EventBus;
import com.tuya.smart.sdk.TuyaSdk;

public final class TuyaSmartSdk {
    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
