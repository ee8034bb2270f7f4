package com.tuya.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

import unnamed.MiniAppInfoBusiness;

/**
 * A preview open (extra experienceCode) takes the info of the version the code names.
 */
public class PreviewInfoCheck extends CheckHandler {

    @Override
    public CheckResult doCheck(final CheckParams params, final IGZLResultCallback<CheckResult2> callback) {
        String experience = params.appContext.getExtras().getString("experienceCode");
        if (TextUtils.isEmpty(experience)) {
            return CheckResult.TO_NEXT;
        }
        final MiniAppInfoBusiness business = new MiniAppInfoBusiness();
        business.queryMiniAppInfoAsync(params.appContext, null, experience, new Business.ResultListener<MiniAppInfo>() {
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
