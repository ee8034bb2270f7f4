package com.tuya.smart.gzlminiapp.core.check;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;

/**
 * Asks the cloud which package of the mini-app to run (the version of the open, else the current
 * one), unless a preview already named it.
 */
public class MiniAppPackageCheck extends AppInfoQueryCheck {

    @Override
    public CheckResult doCheck(final CheckParams params, final IGZLResultCallback<CheckOutcome> callback) {
        if (params.appInfo != null) {
            return CheckResult.TO_NEXT;
        }
        return queryAppInfo(params, params.extraInfo, null, callback);
    }
}
