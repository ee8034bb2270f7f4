// Stand-in for the panel OTA caller service (com.tuya.smart.panel.ota.service.AbsOtaCallerService).
package com.tuya.smart.panel.ota.service;

public abstract class AbsOtaCallerService {
    public abstract boolean isOtaSupported(String devId);
}
