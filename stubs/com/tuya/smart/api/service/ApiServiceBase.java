// Stand-in for the vendor base class of micro-services (com.tuya.smart.api.service.ApiServiceBase).
package com.tuya.smart.api.service;

public abstract class ApiServiceBase {
    public void onDestroy() {
    }
}
