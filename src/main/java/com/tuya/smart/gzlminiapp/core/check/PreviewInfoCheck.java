package com.tuya.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;

/**
 * A preview open (extra experienceCode) takes the info of the version the code names.
 */
public class PreviewInfoCheck extends AppInfoQueryCheck {

    @Override
    public CheckResult doCheck(final CheckParams params, final IGZLResultCallback<CheckOutcome> callback) {
        String experience = params.appContext.getExtras().getString("experienceCode");
        if (TextUtils.isEmpty(experience)) {
            return CheckResult.TO_NEXT;
        }
        return queryAppInfo(params, null, experience, callback);
    }
}
