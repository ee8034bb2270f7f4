/*
 * Exposes the work-order operations (invalidate, accept, detail, rollback, note, page list and
 * result commit) as one shared object, each handing its request unchanged to a single WorkOrderApi
 * and adapting the reply. For each call it creates an anonymous Business.ResultListener that turns
 * the network callback into the simpler IPropertyResultCallback. On success the caller gets only
 * the typed result; on failure it gets only the error code and message read from the
 * BusinessResponse. In both cases the BusinessResponse, bizId and the failure-side result are
 * dropped. A static holder class creates the one instance lazily. Every request goes through the
 * one WorkOrderApi field, and no method depends on another having been called first.
 */
package com.tuya.property.workorder.repo;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.api.IPropertyWorkOrder;
import com.tuya.property.workorder.repo.bean.request.WorkOrderAcceptRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderInvalidRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderListRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderNoteCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderResultCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderRollbackRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderListBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import unnamed.Tracer;
import unnamed.WorkOrderApi;

/**
 * Implements IPropertyWorkOrder by delegation: every interface method here has the same shape,
 * which is to forward the request to workOrderApi and translate the listener's two outcomes into
 * onSuccess(result) or onFailure(code, message) on the caller's callback, which may be null.
 */
public class WorkOrderRepo implements IPropertyWorkOrder {

    /**
     * Reading SingletonHolder.INSTANCE is what creates the repository: the JVM initializes the
     * holder class once, on first access, so the first call builds the object and every later
     * call, from any thread, gets that same reference. The Tracer calls that follow do not touch
     * the local and cannot change which instance is returned.
     */
    public static WorkOrderRepo getInstance() {
        WorkOrderRepo instance = WorkOrderRepo.SingletonHolder.INSTANCE;
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        return instance;
    }

    /**
     * Private so that SingletonHolder is the only place an instance is made; adding another way to
     * construct one would give callers a second, separate WorkOrderApi.
     */
    private WorkOrderRepo() {
    }

    /**
     * The one WorkOrderApi all seven operations go through; because there is only one repository,
     * every caller in the process shares it. It is set by a field initializer, so it is ready
     * before the constructor finishes and before INSTANCE is published to callers.
     */
    private WorkOrderApi workOrderApi = new WorkOrderApi();

    /**
     * Sends the invalidate request through workOrderApi.invalidateWorkOrder and reports a Boolean
     * outcome. The Tracer calls below run on the calling thread before the request is handed to
     * the api.
     */
    @Override
    public void invalidateOrder(WorkOrderInvalidRequest request, IPropertyResultCallback<Boolean> resultCallback) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        // The anonymous listener captures resultCallback, which is why the parameter must stay
        // effectively final; each call gets its own listener, so replies to overlapping requests
        // reach their own callbacks.
        workOrderApi.invalidateWorkOrder(request, new Business.ResultListener<Boolean>() {

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String bizId) {
                // A null callback is allowed: the request is still sent and the outcome is simply
                // not reported, which lets callers fire and forget.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // These Tracer calls come after the caller has been notified, so if the caller's
                // onSuccess throws they are skipped.
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String bizId) {
                // The Boolean result and bizId passed on failure are ignored; the caller learns
                // only the code and message, both read from bizResponse and only when a callback
                // is present.
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Sends the accept request through workOrderApi.acceptWorkOrder; success passes the api's
     * Boolean straight through with no check or change.
     */
    @Override
    public void acceptOrder(WorkOrderAcceptRequest request, IPropertyResultCallback<Boolean> resultCallback) {
        workOrderApi.acceptWorkOrder(request, new Business.ResultListener<Boolean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String bizId) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String bizId) {
                // On this failure path the Tracer calls run before the caller hears about the
                // failure, the reverse of the order used in invalidateOrder.
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Fetches one work order's details through workOrderApi.getWorkOrderDetail; the
     * WorkOrderDetailBean reaches the caller exactly as the api delivers it, without copying or
     * validation, so a null bean would be passed on as null.
     */
    @Override
    public void getWorkOrderDetail(WorkOrderDetailRequest request, IPropertyResultCallback<WorkOrderDetailBean> resultCallback) {
        workOrderApi.getWorkOrderDetail(request, new Business.ResultListener<WorkOrderDetailBean>() {
            // Success hands over only the bean; the BusinessResponse and bizId are not exposed to
            // callers of this repository.
            @Override
            public void onSuccess(BusinessResponse businessResponse, WorkOrderDetailBean result, String bizId) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // Runs after the caller's onSuccess returns; an exception thrown by the caller
                // stops these calls from running.
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, WorkOrderDetailBean result, String bizId) {
                // Error code and message are forwarded as the library reports them, with no
                // mapping to local codes, so callers see the server's values unchanged.
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
                // Like the success path, these Tracer calls follow the caller's notification.
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
            }
        });
    }

    /**
     * Sends the rollback request through workOrderApi.rollbackWorkOrder. The long run of Tracer
     * calls below happens on the calling thread before the request is issued, so anything slow
     * there delays the request itself.
     */
    @Override
    public void rollbackOrder(WorkOrderRollbackRequest request, IPropertyResultCallback<Boolean> resultCallback) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The listener is built inline here and has no link to the Tracer calls above; only the
        // request and resultCallback go into the api call.
        workOrderApi.rollbackWorkOrder(request, new Business.ResultListener<Boolean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String bizId) {
                // Success passes the Boolean through unchanged; the repository does not treat a
                // false value as a failure, so callers must check it themselves.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String bizId) {
                // Failure reporting comes first here, so the caller learns of the failed rollback
                // before the Tracer calls below run.
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
                // Post-notification Tracer calls; they run only when the caller's onFailure
                // returns normally.
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
            }
        });
    }

    /**
     * Sends a note for a work order through workOrderApi.addWorkOrderNote and reports a Boolean.
     * The Tracer calls before the request, inside both listener methods and after the api call all
     * run in the order written.
     */
    @Override
    public void commitNote(WorkOrderNoteCommitRequest request, IPropertyResultCallback<Boolean> resultCallback) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        // The note request is passed to the api method named addWorkOrderNote, so anyone changing
        // the request type must keep it compatible with that method, not with a commit-named one.
        workOrderApi.addWorkOrderNote(request, new Business.ResultListener<Boolean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String bizId) {
                // On success these Tracer calls run before the caller is notified; if one throws,
                // the caller's onSuccess is never reached.
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                // The caller's callback is called in the middle of the success handler, with
                // Tracer calls on both sides.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // Runs only after the caller's onSuccess has returned normally.
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String bizId) {
                // Failure path: the Tracer calls before the notification run first, then the code
                // and message are forwarded, then the remaining Tracer calls run.
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                // Only code and message are forwarded; the failure-side Boolean result and bizId
                // are dropped, as in the other operations.
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
                // Trailing Tracer calls run after the caller has been told of the failure and only
                // if that callback returns normally.
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
            }
        });
        // These run on the calling thread once addWorkOrderNote has returned. They are not tied to
        // the listener, so they run whichever outcome is later reported.
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

    /**
     * Requests one page of work orders through workOrderApi.getWorkOrderPage; paging fields travel
     * inside WorkOrderListRequest and are not read or changed here.
     */
    @Override
    public void getWorkOrderList(WorkOrderListRequest request, IPropertyResultCallback<WorkOrderListBean> resultCallback) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        // Success delivers a WorkOrderListBean for the requested page; this repository does not
        // merge pages or keep earlier results, so any accumulation across pages is up to the
        // caller.
        workOrderApi.getWorkOrderPage(request, new Business.ResultListener<WorkOrderListBean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, WorkOrderListBean result, String bizId) {
                // Runs before the caller's onSuccess, so the caller is notified only after these
                // complete.
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                // The page bean is forwarded as received, with no check for null or empty
                // contents; an empty page reaches the caller as an ordinary success.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
                // Runs after the caller has the page; an exception from the caller's onSuccess
                // skips these.
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, WorkOrderListBean result, String bizId) {
                // On a failed page request these Tracer calls run first, delaying the caller's
                // onFailure until they finish.
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                // Error code and message come from bizResponse; no partial list is passed on
                // failure, even though the listener supplies a result argument.
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
                // Trailing Tracer calls after the failure has been reported.
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
            }
        });
        // Runs on the calling thread after getWorkOrderPage returns, separate from whichever
        // listener method fires.
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

    /**
     * Commits a work order's result through workOrderApi.finishWorkOrder; the repository names it
     * commitResult but the request goes to the api's finish operation.
     */
    @Override
    public void commitResult(WorkOrderResultCommitRequest request, IPropertyResultCallback<Boolean> resultCallback) {
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        // The listener is created per call and captures only resultCallback, so concurrent commits
        // report to their own callers.
        workOrderApi.finishWorkOrder(request, new Business.ResultListener<Boolean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String bizId) {
                // All of the success handler's Tracer calls run before the caller is notified.
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                // Notifying the caller is the last thing the success handler does, so the caller
                // hears of the commit only after the Tracer calls above have completed without
                // throwing.
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String bizId) {
                // Failure is reported first here, the opposite of the success path, so a failed
                // commit reaches the caller before any Tracer call in this method runs.
                if (resultCallback != null) {
                    resultCallback.onFailure(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
                // Runs only after the caller's onFailure returns normally.
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
            }
        });
        // Calling-thread Tracer calls after finishWorkOrder returns; commitResult itself returns
        // nothing, so callers get the outcome only through resultCallback.
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

    /**
     * Holder idiom: this nested class is not initialized until getInstance first reads INSTANCE,
     * which delays building the repository and its WorkOrderApi until the first use. The JVM's
     * class-initialization lock allows only one construction, with no explicit synchronization.
     */
    private static class SingletonHolder {
        /**
         * Final and set once during class initialization, so every reader sees the same fully
         * built repository.
         */
        private static final WorkOrderRepo INSTANCE = new WorkOrderRepo();
    }
}
