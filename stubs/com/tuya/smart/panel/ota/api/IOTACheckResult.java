// Stand-in for the panel OTA check callback (com.tuya.smart.panel.ota.api.IOTACheckResult).
package com.tuya.smart.panel.ota.api;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;

import java.util.List;

import unnamed.CheckStatus;

public interface IOTACheckResult {
    void onError(String errorCode, String msg);

    void onSuccess(List<UpgradeInfoBean> list, CheckStatus checkStatus);
}
