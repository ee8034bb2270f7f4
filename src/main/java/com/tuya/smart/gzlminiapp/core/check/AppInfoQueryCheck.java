package com.tuya.smart.gzlminiapp.core.check;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

import unnamed.MiniAppInfoBusiness;

/**
 * A step that asks the cloud for the mini-app's info: on success the info goes into the params and
 * the chain goes on; on failure the callback hears the cloud's error.
 */
abstract class AppInfoQueryCheck extends CheckHandler {

    protected CheckResult queryAppInfo(final CheckParams params, String extraInfo, String experienceCode,
            final IGZLResultCallback<CheckOutcome> callback) {
        final MiniAppInfoBusiness business = new MiniAppInfoBusiness();
        business.queryMiniAppInfoAsync(params.appContext, extraInfo, experienceCode, new Business.ResultListener<MiniAppInfo>() {
            @Override
            public void onFailure(BusinessResponse response, MiniAppInfo info, String apiName) {
                business.onDestroy();
                if (callback != null) {
                    callback.onResult(new CheckOutcome(false, response.getErrorCode(), response.getErrorMsg()));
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
