// Stand-in for the vendor SDK entry (com.tuya.smart.sdk.TuyaSdk): the application, the event bus and the
// need-login listener.
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.android.user.api.INeedLoginWithTypeListener;
import com.tuya.smart.api.MicroContext;

public final class TuyaSdk {
    private static final EventBus EVENT_BUS = new EventBus();
    private static INeedLoginWithTypeListener needLoginListener;

    public static Application getApplication() {
        return MicroContext.getApplication();
    }

    public static EventBus getEventBus() {
        return EVENT_BUS;
    }

    public static INeedLoginWithTypeListener getNeedLoginWithTypeListener() {
        return needLoginListener;
    }

    public static void setOnNeedLoginWithTypeListener(INeedLoginWithTypeListener listener) {
        needLoginListener = listener;
    }
}
