// Stand-in for the security SDK's signature check callback (com.tuya.smart.security.watchdog.api.ICheckSignatureCallback).
package com.tuya.smart.security.watchdog.api;

public interface ICheckSignatureCallback {
    void onResult(boolean result);
}
