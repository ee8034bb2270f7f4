/*
 * Adapts the property SDK's event-center service to the domain repository interface. Each of the
 * four operations reads fields from a request object, turns domain enums into the integer codes
 * the service takes where needed, and calls the service with an anonymous callback. Those
 * callbacks turn the service's beans into domain objects through a shared converter and pass them
 * to the caller's callback, or forward the error code and message unchanged. Both fields are set
 * once in the constructor and shared by every call. Results reach the caller only through
 * callbacks, since every method returns void.
 */
package com.tuya.property.eventcenter.data;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaDemoSDKResultCallback;
import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventService;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventDetailBean;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventListBean;
import com.tuya.property.eventcenter.domain.PagedResult;
import com.tuya.property.eventcenter.domain.PropertyEvent;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterCallback;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback;
import com.tuya.property.eventcenter.domain.repository.IEventCenterRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.List;

import unnamed.DealEventRequest;
import unnamed.EventDetailRequest;
import unnamed.EventListRequest;
import unnamed.EventPriorityLevel;
import unnamed.HandleStatus;
import unnamed.PendingNumRequest;
import unnamed.PropertyEventConverter;
import unnamed.Tracer;

/**
 * Repository implementation whose methods never build a result directly. Each one starts a service
 * call and relies on the service later invoking onSuccess or onFailure on the anonymous callback
 * it passes. If the caller's callback is null, every branch skips it, so the outcome of that call
 * is silently discarded.
 */
public class EventCenterRepositoryImpl implements IEventCenterRepository {

    /**
     * Service handle shared by all four operations. It is assigned only in the constructor, so its
     * value for the life of the object is whatever the SDK accessor returned at that moment.
     */
    private ITuyaPropertyEventService eventService;
    /**
     * Converter shared by the list and detail paths. It maps service beans to domain PropertyEvent
     * objects and is used inside the asynchronous success callbacks, not on the calling path.
     */
    private PropertyEventConverter converter;

    /**
     * Fetches the service first and creates the converter second. The two steps are independent,
     * so their order does not affect either field.
     */
    public EventCenterRepositoryImpl() {
        // Taken from the SDK's static accessor once. queryEventList checks this value for null
        // before use, and the other operations call it directly.
        this.eventService = TuyaPropertySDK.getEventCenterInstance();
        this.converter = new PropertyEventConverter();
    }

    /**
     * Loads one page of events for a community, filtered by handling status and priority, and
     * delivers a PagedResult built from the service's list bean.
     */
    @Override
    public void queryEventList(EventListRequest eventListRequest, final IPropertyEventCenterResultCallback<PagedResult<List<PropertyEvent>>> callback) {
        // The Tracer calls here take no values from the request and their return values are
        // ignored. The request and the service are first read at the null check below.
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        // When the service handle is null, this method returns without calling either callback, so
        // a caller waiting on the callback gets nothing back.
        if (eventService != null) {
            // Status is reduced to two codes: PENDING sends 1 and every other status sends 2. For
            // example, a request with status PENDING sends 1, and any non-PENDING status sends 2.
            int isPending = eventListRequest.getStatus() == HandleStatus.PENDING ? 1 : 2;
            // The starting 0 is never sent, because each of the three branches below overwrites
            // it.
            int priorityLevel = 0;
            // Priority mapping compares by reference with ==, so LEVEL sends 2, PRIORITY sends 3,
            // and anything else, including a null priority, falls to the last branch and sends 4.
            // A request with priority PRIORITY therefore reaches the service as 3.
            if (eventListRequest.getPriorityLevel() == EventPriorityLevel.LEVEL) {
                priorityLevel = 2;
            } else if (eventListRequest.getPriorityLevel() == EventPriorityLevel.PRIORITY) {
                priorityLevel = 3;
            } else {
                priorityLevel = 4;
            }
            // Positional arguments go in this order: community id, status code, priority code,
            // page number, page size. The page number and size are passed exactly as read from the
            // request, without defaults or bounds.
            eventService.getEventList(eventListRequest.getCommunityId(),
                    isPending,
                    priorityLevel,
                    eventListRequest.getPageNo(),
                    eventListRequest.getPageSize(), new ITuyaDemoSDKResultCallback<TuyaPropertyEventListBean>() {
                        // Runs when the service reports a successful page. Everything built here
                        // depends on the list bean passed in.
                        @Override
                        public void onSuccess(TuyaPropertyEventListBean bean) {
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.mark(0);
                            // The page wrapper and the event conversion are created only when a
                            // caller callback exists, so with a null callback the bean is never
                            // read or converted.
                            if (callback != null) {
                                // Wrapper that carries the converted events together with the
                                // paging metadata taken from the service bean.
                                PagedResult<List<PropertyEvent>> pagedData = new PagedResult<>();
                                // The total record count and the has-more flag are copied from the
                                // bean as they are. Callers use them to decide whether to request
                                // the next page.
                                pagedData.setTotal(bean.getTotalRecord());
                                pagedData.setHasMore(bean.isHasMore());
                                pagedData.setTotal(bean.getTotalRecord());
                                // Bean data is converted through the shared converter before
                                // delivery, so callers receive domain PropertyEvent objects rather
                                // than service beans.
                                pagedData.setData(converter.convertEvents(bean.getData()));
                                // Delivers the filled wrapper. This is the only place the list
                                // operation reports success.
                                callback.onSuccess(pagedData);
                            }
                        }

                        // Runs when the service reports a failed list request.
                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            // The error code and message from the service are forwarded unchanged.
                            // The Tracer calls that follow run whether or not a callback was
                            // supplied.
                            if (callback != null) {
                                callback.onFailure(errorCode, errorMessage);
                            }
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.mark(0);
                            Tracer.tick();
                            Tracer.mark(0);
                        }
                    });
        }
    }

    /**
     * Records the handling of one event. It sends the outcome code, handler, remark and image URLs
     * to the service and reports only success or failure.
     */
    @Override
    public void handleEvent(DealEventRequest dealEventRequest, final IPropertyEventCenterCallback callback) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();

        // Outcome code: MISTAKE sends 2 and every other handle status sends 1. For example,
        // marking an event as MISTAKE sends 2, and any other status, including null, sends 1.
        int resultCode = dealEventRequest.getHandleStatus() == HandleStatus.MISTAKE ? 2 : 1;
        // Stays null when the request has no image list, so the service then receives null instead
        // of a joined string.
        StringBuilder imagUrls = null;
        // A null image list is the only case that skips joining. An empty list still creates a
        // builder, so the service receives a string with no characters rather than null.
        if (dealEventRequest.getImages() != null) {
            imagUrls = new StringBuilder();
            // Joins the image URLs in list order. For example, ["a.png","b.png","c.png"] becomes
            // "a.png,b.png,c.png", and a single URL is sent with no comma. The list getter is
            // called again on each pass, so the same list must be returned every time.
            for (int i = 0; i < dealEventRequest.getImages().size(); i++) {
                imagUrls.append(dealEventRequest.getImages().get(i));
                // A comma is added only after an element that is not the last, so the joined
                // string has no leading or trailing comma.
                if (i < dealEventRequest.getImages().size() - 1) {
                    imagUrls.append(",");
                }
            }
        }
        // Positional arguments go in this order: event id, user id, outcome code, remark, then the
        // joined URL string or null. Event id, user id and remark are passed exactly as read from
        // the request.
        eventService.dealEvent(dealEventRequest.getEventId(),
                dealEventRequest.getUserId(),
                resultCode,
                dealEventRequest.getRemark(),
                imagUrls == null ? null : imagUrls.toString(),
                new ISuccessFailureCallback() {
                    // Failure path: the service's code and message are forwarded without change
                    // when a callback exists.
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (callback != null) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                    }

                    // The service's success signal carries no data, so the caller is told only
                    // that handling succeeded.
                    @Override
                    public void onSuccess() {
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        // The single success notification for this operation. The Tracer calls
                        // before and after it run even when the callback is null.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                    }
                });
    }

    /**
     * Asks the service for the number of pending events in one community. Only the community id is
     * read from the request.
     */
    @Override
    public void getUnhandledCount(PendingNumRequest pendingNumRequest, final IPropertyEventCenterResultCallback<Integer> callback) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        // The community id is the only value sent. The count comes back later through the
        // anonymous callback.
        eventService.getPendingEventNumber(pendingNumRequest.getCommunityId(), new ITuyaDemoSDKResultCallback<Integer>() {
            // The count is passed through exactly as the service supplied it, with no conversion
            // or default.
            @Override
            public void onSuccess(Integer count) {
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                // Delivers the count. This is the only place the count operation reports success.
                if (callback != null) {
                    callback.onSuccess(count);
                }
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
            }

            // Failure path: the service's code and message are forwarded unchanged, and the Tracer
            // calls afterwards run regardless of the callback.
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // The null check lets a caller pass no callback. The failure is then dropped
                // instead of causing an exception.
                if (callback != null) {
                    callback.onFailure(errorCode, errorMessage);
                }
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
                Tracer.tick();
                Tracer.tick();
                Tracer.mark(0);
                Tracer.tick();
            }
        });
    }

    /**
     * Loads a single event in full and delivers it as a domain PropertyEvent.
     */
    @Override
    public void getEventDetail(EventDetailRequest eventDetailRequest, final IPropertyEventCenterResultCallback<PropertyEvent> callback) {
        // The service takes the event id first and the community id second, which is the reverse
        // of the list call where the community id comes first.
        eventService.getEventDetail(eventDetailRequest.getEventId(),
                eventDetailRequest.getCommunityId(),
                new ITuyaDemoSDKResultCallback<TuyaPropertyEventDetailBean>() {
                    // Runs when the service returns the detail bean.
                    @Override
                    public void onSuccess(TuyaPropertyEventDetailBean bean) {
                        if (callback != null) {
                            // The detail bean is converted through the shared converter only when
                            // a callback exists. With a null callback, no conversion happens.
                            callback.onSuccess(converter.convertEventDetail(bean));
                        }
                    }

                    // Failure path for the detail request. The Tracer calls run before and after
                    // the forward.
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        // Forwards the service's error code and message unchanged. This is the
                        // only place the detail operation reports failure.
                        if (callback != null) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                        Tracer.tick();
                        Tracer.mark(0);
                        Tracer.mark(0);
                    }
                });
    }
}
