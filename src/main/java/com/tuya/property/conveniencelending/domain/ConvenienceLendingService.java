/*
 * Forwards list-loading, booking, return-confirmation and cancellation requests to an injected
 * repository, passing every argument and callback through unchanged. The only state is the
 * repository reference, and results reach the caller solely through the callback whenever the
 * repository invokes it. loadRecordList and submitBooking also issue a fixed run of Tracer calls,
 * one before its repository call and the other after. When the repository is null every method
 * skips the call, so the callback is never invoked from this class and the request is silently
 * dropped.
 */
package com.tuya.property.conveniencelending.domain;

import com.tuya.property.conveniencelending.domain.callback.IPropertyCallback;
import com.tuya.property.conveniencelending.domain.callback.IPropertyResultCallback;
import com.tuya.property.conveniencelending.domain.entity.DetailListBean;
import com.tuya.property.conveniencelending.domain.entity.RecordListBean;
import com.tuya.property.conveniencelending.domain.repository.IConvenienceLendingRepository;

import unnamed.Tracer;

public class ConvenienceLendingService {

    /**
     * Set once in the constructor and never reassigned; it may be null, which is why each method
     * checks it before every use.
     */
    private final IConvenienceLendingRepository repository;

    /**
     * Accepts null without complaint; a null repository turns every public method into a no-op
     * apart from the Tracer calls.
     */
    public ConvenienceLendingService(IConvenienceLendingRepository repository) {
        this.repository = repository;
    }

    /**
     * pageNo and pageSize are passed on unchecked, so zero, negative or very large values reach
     * the repository as given; the callback receives a DetailListBean and this class never calls
     * it itself.
     */
    public void loadDetailList(String projectId, String roomId, int pageNo, int pageSize, IPropertyResultCallback<DetailListBean> callback) {
        if (repository != null) {
            repository.getDetailList(projectId, roomId, pageNo, pageSize, callback);
        }
    }

    /**
     * The Tracer sequence runs first and unconditionally, so it happens even when the repository
     * is null; only afterwards is the request forwarded with a callback typed for RecordListBean,
     * using the same paging arguments as loadDetailList.
     */
    public void loadRecordList(String projectId, String roomId, int pageNo, int pageSize, IPropertyResultCallback<RecordListBean> callback) {
        // Tracer calls in fixed order
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        if (repository != null) {
            repository.getRecordList(projectId, roomId, pageNo, pageSize, callback);
        }
    }

    /**
     * Order is reversed from loadRecordList: reserveItem is called first and the Tracer sequence
     * runs afterwards, whether or not the repository is null. Nothing here waits for the callback,
     * so the Tracer calls are not ordered against the success or failure result.
     */
    public void submitBooking(String projectId, String roomId, String roomTypeId, IPropertyCallback callback) {
        if (repository != null) {
            repository.reserveItem(projectId, roomId, roomTypeId, callback);
        }
        // Tracer calls in fixed order
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
    }

    /**
     * Delegates to the repository's confirmReturn with the given orderId; the IPropertyCallback
     * reports only success or a code and message, with no result object.
     */
    public void updateBooking(String projectId, String roomId, String orderId, IPropertyCallback callback) {
        if (repository != null) {
            repository.confirmReturn(projectId, roomId, orderId, callback);
        }
    }

    /**
     * Delegates to cancelReservation; with a null repository the cancellation is dropped and the
     * callback is never called, so a caller waiting on it gets no answer.
     */
    public void cancelBooking(String projectId, String roomId, String orderId, IPropertyCallback callback) {
        if (repository != null) {
            repository.cancelReservation(projectId, roomId, orderId, callback);
        }
    }
}
