/*
 * Sends the event-center requests through the asyncRequest of the network Business class this
 * class extends: a paged event list, handling of one event, the pending count and one event's
 * details. All four ask for API version 1.0 and a user session. These methods take
 * ITuyaDemoSDKResultCallback rather than the callback type of the shared CallbackListener, so a
 * private Listener does the same forwarding here. dealEvent uses an inline listener to fit
 * ISuccessFailureCallback, whose success carries no value.
 */
package com.tuya.property.sdk.android.eventcenter;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaDemoSDKResultCallback;
import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventService;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventDetailBean;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventListBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * The event-center service of the property SDK: one cloud call per method, the arguments posted
 * under their own names.
 */
public class EventCenterServiceImpl extends Business implements ITuyaPropertyEventService {

    @Override
    public void getEventList(String communityId, int isPending, int priorityLevel, int pageNo, int pageSize, ITuyaDemoSDKResultCallback<TuyaPropertyEventListBean> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.event.page", "1.0");
        apiParams.putPostData("communityId", communityId);
        // isPending and priorityLevel are posted as ints exactly as given; the server decides what
        // each value filters.
        apiParams.putPostData("isPending", isPending);
        apiParams.putPostData("priorityLevel", priorityLevel);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.setSessionRequire(true);
        // Each call gets its own Listener, so concurrent requests never share callback state.
        asyncRequest(apiParams, TuyaPropertyEventListBean.class, new Listener<>(callback));
    }

    @Override
    public void dealEvent(String eventId, String communityId, int status, String content, String imgUrls, ISuccessFailureCallback callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.event.deal", "1.0");
        apiParams.putPostData("eventId", eventId);
        apiParams.putPostData("communityId", communityId);
        apiParams.putPostData("status", status);
        apiParams.putPostData("content", content);
        // imgUrls is posted as one string, unchanged; its format is left to the caller and the
        // server.
        apiParams.putPostData("imgUrls", imgUrls);
        apiParams.setSessionRequire(true);
        // The answer is decoded as a Boolean but never read, so any successful response becomes a
        // plain onSuccess whatever its value.
        asyncRequest(apiParams, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void getPendingEventNumber(String communityId, ITuyaDemoSDKResultCallback<Integer> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.event.pending.num", "1.0");
        apiParams.putPostData("communityId", communityId);
        apiParams.setSessionRequire(true);
        // The count arrives decoded as an Integer and is handed on as is, including null.
        asyncRequest(apiParams, Integer.class, new Listener<>(callback));
    }

    @Override
    public void getEventDetail(String eventId, String communityId, ITuyaDemoSDKResultCallback<TuyaPropertyEventDetailBean> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.event.detail", "1.0");
        apiParams.putPostData("eventId", eventId);
        apiParams.putPostData("communityId", communityId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyEventDetailBean.class, new Listener<>(callback));
    }

    /**
     * Forwards to the SDK callback: onSuccess gets the decoded result, and onFailure gets the
     * error code and message from the response. With a null callback both do nothing.
     */
    private static class Listener<T> implements ResultListener<T> {

        private final ITuyaDemoSDKResultCallback<T> callback;

        Listener(ITuyaDemoSDKResultCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(BusinessResponse bizResponse, T bizResult, String apiName) {
            if (callback != null) {
                callback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }
        }

        @Override
        public void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName) {
            if (callback != null) {
                callback.onSuccess(bizResult);
            }
        }
    }
}
