package com.syteno.stencil.debug;

import com.syteno.stencil.app.AppEnvironment;

import com.tuya.smart.api.service.ApiServiceBase;

/** The debug settings service of a debug build: which cloud environment to use. */
public abstract class AbstractDebugConfigService extends ApiServiceBase {
    public abstract AppEnvironment.Env getEnv();
}
