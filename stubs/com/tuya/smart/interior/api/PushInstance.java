// Stand-in for the vendor push registration (ITuyaPersonalCenterPlugin.getPushInstance()), driven by the cloud
// data folder: registerDevice asks the cloud API "push.device.register" (params token, pushProvider); a push
// listener gets the messages of "push.json" (a JSON array of TuyaPushBean) on the main thread a second later, as
// from the push server, and an alarm listener those of "push_alarm.json" (PushAlarmBean), on the main thread.
package com.tuya.smart.interior.api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.push.bean.PushAlarmBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaGetBeanCallback;
import com.tuya.smart.sdk.bean.push.TuyaPushBean;

import java.util.List;

public class PushInstance {
    private final Business business = new Business();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void registerDevice(String token, String pushProvider, final IResultCallback callback) {
        ApiParams params = new ApiParams("push.device.register", "1.0");
        params.putPostData("token", token);
        params.putPostData("pushProvider", pushProvider);
        business.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                callback.onSuccess();
            }
        });
    }

    public void registerTuyaPushListener(String token, final ITuyaDataCallback<TuyaPushBean> callback) {
        String text = CloudData.read("push.json");
        if (text == null) {
            return;
        }
        final List<TuyaPushBean> messages = JSONArray.parseArray(text, TuyaPushBean.class);
        handler.postDelayed(() -> {
            for (TuyaPushBean message : messages) {
                callback.onSuccess(message);
            }
        }, 1000);
    }

    public void registerPushAlarmListener(final ITuyaGetBeanCallback<PushAlarmBean> callback) {
        String text = CloudData.read("push_alarm.json");
        if (text == null) {
            return;
        }
        final List<PushAlarmBean> alarms = JSONArray.parseArray(text, PushAlarmBean.class);
        handler.post(() -> {
            for (PushAlarmBean alarm : alarms) {
                callback.onResult(alarm);
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        business.onDestroy();
    }
}
