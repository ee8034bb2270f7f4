package com.tuya.smart.gzlminiapp.core.check;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

import unnamed.MiniAppInfoBusiness;

/**
 * Asks the cloud which package of the mini-app to run (the version of the open, else the current
 * one), unless a preview already named it.
 */
public class MiniAppPackageCheck extends CheckHandler {

    @Override
    public CheckResult doCheck(final CheckParams params, final IGZLResultCallback<CheckResult2> callback) {
        if (params.appInfo != null) {
            return CheckResult.TO_NEXT;
        }
        final MiniAppInfoBusiness business = new MiniAppInfoBusiness();
        business.queryMiniAppInfoAsync(params.appContext, params.extraInfo, null, new Business.ResultListener<MiniAppInfo>() {
            @Override
            public void onFailure(BusinessResponse response, MiniAppInfo info, String apiName) {
                business.onDestroy();
                if (callback != null) {
                    callback.onResult(new CheckResult2(false, response.getErrorCode(), response.getErrorMsg()));
                }
            }

            @Override
            public void onSuccess(BusinessResponse response, MiniAppInfo info, String apiName) {
                business.onDestroy();
                params.setAppInfo(info);
                passToNext(params, callback);
            }
        });
        return CheckResult.WAITING;
    }
}
