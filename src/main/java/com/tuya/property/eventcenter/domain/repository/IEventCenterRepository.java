/*
 * Asynchronous contract for the event center's data source, where each method takes a request
 * object and reports back through a callback instead of returning a value.
 */
package com.tuya.property.eventcenter.domain.repository;

import com.tuya.property.eventcenter.domain.PagedResult;
import com.tuya.property.eventcenter.domain.PropertyEvent;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterCallback;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback;

import java.util.List;

import unnamed.DealEventRequest;
import unnamed.EventDetailRequest;
import unnamed.EventListRequest;
import unnamed.PendingNumRequest;

public interface IEventCenterRepository {

    /**
     * Delivers one page of events in a PagedResult, whose total and hasMore let callers decide
     * whether to ask for more.
     */
    void queryEventList(EventListRequest request, IPropertyEventCenterResultCallback<PagedResult<List<PropertyEvent>>> callback);


    void handleEvent(DealEventRequest request, IPropertyEventCenterCallback callback);


    void getUnhandledCount(PendingNumRequest request, IPropertyEventCenterResultCallback<Integer> callback);

    void getEventDetail(EventDetailRequest request, IPropertyEventCenterResultCallback<PropertyEvent> callback);
}
