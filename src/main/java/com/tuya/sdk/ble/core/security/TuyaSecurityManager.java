/*
 * The single enum instance passes DP strings to an optional OnDataLocalProcessingListener for
 * local processing. With no listener set, filtering returns the caller's default and the big-data
 * check returns false. The listener is a shared field that is read on each call, so setting it
 * affects every later call.
 */
package com.tuya.sdk.ble.core.security;

import android.text.TextUtils;

import com.tuya.smart.android.ble.api.OnDataLocalProcessingListener;

public enum TuyaSecurityManager {
    INSTANCE;
    public static final String TAG = "tyble_TuyaSecurityManager";
    public OnDataLocalProcessingListener onDataLocalProcessingListener;
    public static final String FILTER_LOCAL_PROCESS_EMPTY = "filter_local_process_empty";


    TuyaSecurityManager() {
    }

    public String filterLocalProcessing(String dps, String defValue) {
        if (onDataLocalProcessingListener != null) {
            return onDataLocalProcessingListener.filterLocalProcessingData(dps, defValue);
        } else {
            return defValue;
        }
    }

    public boolean isBigDataLocalProcessing(String dps) {
        boolean isBigData = false;
        // A null or empty dps returns false before the listener is consulted, so the listener
        // never sees an empty string here.
        if (!TextUtils.isEmpty(dps) && null != onDataLocalProcessingListener) {
            isBigData = onDataLocalProcessingListener.isBigDataLocalProcess(dps);
        }
        return isBigData;
    }

    // 判断是否过滤local数据处理过的dps,是否为空
    public boolean isFilterLocalProcessDpsEmpty(String dps) {
        // Null, empty, the marker constant and the exact string "{}" all count as empty; "{ }"
        // with a space does not match.
        return TextUtils.isEmpty(dps)
                || FILTER_LOCAL_PROCESS_EMPTY.equals(dps)
                || "{}".equals(dps);
    }

    public void setOnDataLocalProcessingListener(OnDataLocalProcessingListener onDataLocalProcessingListener) {
        this.onDataLocalProcessingListener = onDataLocalProcessingListener;
    }

}
