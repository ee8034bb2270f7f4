/*
 * Forwards a work-order list request and its WorkOrderListBean callback to the repository given at
 * construction, with Tracer calls before and after. The call is skipped when the repository is
 * null. The class keeps no other state, and the list reaches the caller only through the callback
 * the repository is given.
 */
package com.tuya.property.workorder.usecase;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.api.IPropertyWorkOrder;
import com.tuya.property.workorder.repo.bean.request.WorkOrderListRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderListBean;
import com.tuya.property.workorder.usecase.api.IWorkOrderListUseCase;

import unnamed.Tracer;

/**
 * 工单列表
 */
public class WorkOrderListUseCase implements IWorkOrderListUseCase {

    /**
     * Final, so it is fixed at construction. The null check below gives the same answer on every
     * call and is false only if null was passed to the constructor.
     */
    private final IPropertyWorkOrder repository;

    public WorkOrderListUseCase(IPropertyWorkOrder repository) {
        this.repository = repository;
    }

    @Override
    public void getWorkOrderList(WorkOrderListRequest requestBean, IPropertyResultCallback<WorkOrderListBean> resultCallback) {
        // These Tracer calls run whether or not the repository is present, and they don't read the
        // request or callback.
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        // When the repository is null, the request is dropped without error. The callback is never
        // invoked, so a caller waiting on it gets no result and no failure.
        if (null != this.repository) {
            // The request and the caller's callback are passed on unchanged.
            repository.getWorkOrderList(requestBean, resultCallback);
        }
        // These calls run after the repository call returns, whichever branch was taken.
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

}
