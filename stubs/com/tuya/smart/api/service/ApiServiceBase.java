// Stand-in for the vendor base class of micro-services (com.tuya.smart.api.service.ApiServiceBase).
package com.tuya.smart.api.service;

public abstract class ApiServiceBase {
    /** Called once when the registry makes the service. */
    public void onCreate() {
    }

    public void onDestroy() {
    }
}
