// Stand-in for the panel OTA check service (com.tuya.smart.panel.ota.service.AbsOTACheckService).
package com.tuya.smart.panel.ota.service;

import android.content.Context;

import com.tuya.smart.panel.ota.api.IOTACheckResult;

public abstract class AbsOTACheckService {
    public abstract void checkUpgrade(Context context, String devId, IOTACheckResult result);

    public abstract void onDestroy();
}
