package com.tuya.smart.push.api;

import com.tuya.smart.api.service.ApiServiceBase;

/** The phone-maker push channel of the oppo module, looked up by this class name. */
public abstract class OppoService extends ApiServiceBase {
    public abstract boolean isSupportOppoPush();

    public abstract void openNotificationSetting();

    public abstract void requestNotificationPermission();
}
