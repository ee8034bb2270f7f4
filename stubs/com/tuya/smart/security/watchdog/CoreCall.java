// Stand-in for the security SDK's watchdog (com.tuya.smart.security.watchdog.CoreCall). The app's
// expected signing certificate is not known here, so no signature can be confirmed: the check
// answers false.
package com.tuya.smart.security.watchdog;

import com.tuya.smart.security.watchdog.api.ICheckSignatureCallback;

public final class CoreCall {
    private CoreCall() {
    }

    public static void checkSignature(ICheckSignatureCallback callback) {
        callback.onResult(false);
    }
}
