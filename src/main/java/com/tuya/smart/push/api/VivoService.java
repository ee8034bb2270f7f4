package com.tuya.smart.push.api;

import com.tuya.smart.api.service.ApiServiceBase;

/** The phone-maker push channel of the vivo module, looked up by this class name. */
public abstract class VivoService extends ApiServiceBase {
    public abstract boolean isSupportVivoPush();
}
