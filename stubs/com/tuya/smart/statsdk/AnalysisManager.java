// Stand-in for the vendor statistics SDK entry (com.tuya.smart.statsdk.AnalysisManager): its API provider gives
// the log the SDK writes to (android.util.Log).
package com.tuya.smart.statsdk;

import com.tuya.smart.statsdk.utils.Log;

public final class AnalysisManager {
    private static final ApiProvider PROVIDER = new ApiProvider();

    private AnalysisManager() {
    }

    public static ApiProvider getApiProvider() {
        return PROVIDER;
    }

    public static final class ApiProvider {
        private final Log log = android.util.Log::d;

        public Log getLog() {
            return log;
        }
    }
}
