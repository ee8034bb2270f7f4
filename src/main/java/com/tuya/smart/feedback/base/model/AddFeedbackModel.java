/*
 * Sends a feedback to the cloud and reports the answer through BaseModel's resultSuccess and
 * resultError; BaseModel is built with the given Context and Handler. Both send paths build the
 * same four post fields with params(). The device path adds uid and countryCode and expects a
 * boolean answer rather than a FeedbackMsgBean. Failures report code 1, the app path's success
 * reports 2 with the kept message, and the device path's success reports 3 with the boolean.
 */
package com.tuya.smart.feedback.base.model;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.feedback.base.bean.FeedbackMsgBean;

/**
 * Feedback through the cloud: "tuya.m.feedback.add" (content, contact, hdId, hdType) answers the
 * kept message; "tuya.m.feedback.device.add" adds the device owner's uid and region.
 */
public class AddFeedbackModel extends BaseModel implements IAddFeedbackModel {
    private final Business business = new Business();

    public AddFeedbackModel(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * Each call builds a new ApiParams at version 1.0, so the two requests never share post data.
     */
    private ApiParams params(String api, String content, String contact, String hdId, int hdType) {
        ApiParams params = new ApiParams(api, "1.0");
        params.putPostData("content", content);
        params.putPostData("contact", contact);
        params.putPostData("hdId", hdId);
        params.putPostData("hdType", hdType);
        return params;
    }

    @Override
    public void addFeedback(String content, String contact, String hdId, int hdType) {
        business.asyncRequest(params("tuya.m.feedback.add", content, contact, hdId, hdType), FeedbackMsgBean.class,
                new Business.ResultListener<FeedbackMsgBean>() {
                    @Override
                    public void onFailure(BusinessResponse response, FeedbackMsgBean result, String apiName) {
                        // Both requests report failure as code 1, so the code alone doesn't tell
                        // which one failed; the error code and message come from the response.
                        resultError(1, response.getErrorCode(), response.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse response, FeedbackMsgBean result, String apiName) {
                        resultSuccess(2, result);
                    }
                });
    }

    @Override
    public void addDeviceFeedback(String content, String contact, String hdId, int hdType, String uid, String countryCode) {
        ApiParams params = params("tuya.m.feedback.device.add", content, contact, hdId, hdType);
        params.putPostData("uid", uid);
        params.putPostData("countryCode", countryCode);
        // The answer is read as a Boolean and passed on under code 3 as it comes.
        business.asyncRequestBoolean(params, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                resultError(1, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                resultSuccess(3, result);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both request kinds go through this one Business, so one call here covers both.
        business.onDestroy();
    }
}
