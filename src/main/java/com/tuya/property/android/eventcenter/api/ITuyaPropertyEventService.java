/*
 * Declares event-center operations for a community: a paged event list filtered by a pending flag
 * and a priority level, handling one event with a status, content and image URLs, a pending count,
 * and one event's detail. Every method returns void, so results arrive only through the callbacks.
 */
package com.tuya.property.android.eventcenter.api;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaDemoSDKResultCallback;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventDetailBean;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventListBean;

public interface ITuyaPropertyEventService {
    void getEventList(String communityId, int isPending, int priorityLevel, int pageNo, int pageSize, ITuyaDemoSDKResultCallback<TuyaPropertyEventListBean> callback);

    void dealEvent(String eventId, String communityId, int status, String content, String imgUrls, ISuccessFailureCallback callback);

    void getPendingEventNumber(String communityId, ITuyaDemoSDKResultCallback<Integer> callback);

    void getEventDetail(String eventId, String communityId, ITuyaDemoSDKResultCallback<TuyaPropertyEventDetailBean> callback);
}
