// Stand-in for the BLE scan SDK's handler (com.tuya.sdk.blescan.utils.SafeHandler): a handler on the main looper.
package com.tuya.sdk.blescan.utils;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    public SafeHandler() {
        super(Looper.getMainLooper());
    }
}
