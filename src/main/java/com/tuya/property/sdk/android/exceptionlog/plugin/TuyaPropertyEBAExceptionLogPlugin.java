/*
 * Hands out exception-log services through the ITuyaPropertyEBAExceptionLogPlugin interface.
 */
package com.tuya.property.sdk.android.exceptionlog.plugin;

import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogPlugin;
import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogService;
import com.tuya.property.sdk.android.exceptionlog.ExceptionLogServiceImpl;

public class TuyaPropertyEBAExceptionLogPlugin implements ITuyaPropertyEBAExceptionLogPlugin {

    @Override
    public ITuyaPropertyEBAExceptionLogService getEBAExceptionLogInstance() {
        // Delegates to ExceptionLogServiceImpl.getInstance instead of constructing a service here,
        // so whether callers share one object is decided by that method.
        return ExceptionLogServiceImpl.getInstance();
    }
}
