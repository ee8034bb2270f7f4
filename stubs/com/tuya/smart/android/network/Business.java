// Stand-in for the vendor cloud client (com.tuya.smart.android.network.Business): each call is answered from
// the cloud data folder (CloudData) on the main thread; an API with no answer fails with errorCode "NO_DATA".
package com.tuya.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

public class Business {
    public interface ResultListener<T> {
        void onFailure(BusinessResponse bizResponse, T bizResult, String apiName);

        void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName);
    }

    private interface Parser<T> {
        T parse(String result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public <T> void asyncRequest(TuyaApiParams params, final Class<T> type, ResultListener<T> listener) {
        request(params, listener, result -> parseObject(result, type));
    }

    public void asyncRequest(TuyaApiParams params) {
        request(params, null, result -> null);
    }

    public <T> void asyncArrayList(TuyaApiParams params, final Class<T> type, ResultListener<ArrayList<T>> listener) {
        request(params, listener, result -> result == null ? null : new ArrayList<>(JSON.parseArray(result, type)));
    }

    /** Answers on the calling thread. */
    public <T> BusinessResult<T> syncRequest(TuyaApiParams params, Class<T> type) {
        BusinessResponse response = respond(params);
        T value = null;
        if (response.isSuccess()) {
            try {
                value = parseObject(response.getResult(), type);
            } catch (RuntimeException e) {
                response.setSuccess(false);
                response.setErrorCode("PARSE_ERROR");
                response.setErrorMsg(e.getMessage());
            }
        }
        return new BusinessResult<>(response, value);
    }

    public void asyncRequestBoolean(TuyaApiParams params, ResultListener<Boolean> listener) {
        asyncRequest(params, Boolean.class, listener);
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    private static <T> T parseObject(String result, Class<T> type) {
        if (result == null) {
            return null;
        }
        if (type == String.class) {
            Object value = JSON.parse(result);
            return type.cast(value instanceof String ? value : result);
        }
        return JSON.parseObject(result, type);
    }

    private static BusinessResponse respond(TuyaApiParams params) {
        final String api = params.getApiName();
        JSONObject answer = CloudData.answer(api, params.getApiVersion(), params.getPostData());
        final BusinessResponse response = new BusinessResponse();
        response.setApiName(api);
        if (answer == null) {
            response.setSuccess(false);
            response.setErrorCode("NO_DATA");
            response.setErrorMsg("no cloud data for " + api);
        } else {
            response.setSuccess(answer.getBooleanValue("success"));
            response.setErrorCode(answer.getString("errorCode"));
            response.setErrorMsg(answer.getString("errorMsg"));
            Object result = answer.get("result");
            response.setResult(result == null ? null : JSON.toJSONString(result));
        }
        return response;
    }

    private <T> void request(TuyaApiParams params, ResultListener<T> listener, Parser<T> parser) {
        final String api = params.getApiName();
        // Unlike the real client, which makes its network call away from the caller's thread, this
        // reads and matches the data folder file right here on the calling thread; only the
        // listener call is posted to the main thread.
        final BusinessResponse response = respond(params);
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!response.isSuccess()) {
                listener.onFailure(response, null, api);
                return;
            }
            T value;
            try {
                value = parser.parse(response.getResult());
            } catch (RuntimeException e) {
                response.setSuccess(false);
                response.setErrorCode("PARSE_ERROR");
                response.setErrorMsg(e.getMessage());
                listener.onFailure(response, null, api);
                return;
            }
            listener.onSuccess(response, value, api);
        });
    }
}
