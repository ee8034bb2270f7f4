// Stand-in for the vendor crash service (com.tuya.smart.crashcaught.report.api.TuyaCrashService), looked up by class name.
package com.tuya.smart.crashcaught.report.api;

import android.content.Context;

import com.tuya.smart.api.service.ApiServiceBase;

import java.util.HashMap;

public abstract class TuyaCrashService extends ApiServiceBase {
    public abstract void reportMiniappCrash(Context context, String reason, java.util.List<String> attachments, java.util.Map<String, Object> params);

    public abstract void reportJavaCrashForRn(Context context, String tag, HashMap<String, Object> params);
}
