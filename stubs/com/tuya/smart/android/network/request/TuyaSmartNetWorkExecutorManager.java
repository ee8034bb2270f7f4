// Stand-in for the vendor network executor (com.tuya.smart.android.network.request.TuyaSmartNetWorkExecutorManager):
// none, so clients use OkHttp's own.
package com.tuya.smart.android.network.request;

import java.util.concurrent.ExecutorService;

public final class TuyaSmartNetWorkExecutorManager {
    public static ExecutorService getNetWorkExcuter() {
        return null;
    }
}
