/*
 * Passes a detail request and its WorkOrderDetailBean callback to the repository's
 * getWorkOrderDetail, then makes one Tracer.mark call. The detail reaches the caller only through
 * that callback.
 */
package com.tuya.property.workorder.usecase;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.api.IPropertyWorkOrder;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.usecase.api.IWorkOrderDetailUseCase;

import unnamed.Tracer;

/**
 * 工单详情
 */
public class WorkOrderDetailUseCase implements IWorkOrderDetailUseCase {

    /**
     * Assigned only in the constructor. Unlike WorkOrderListUseCase, this class does no null check
     * before use.
     */
    private IPropertyWorkOrder repository;

    public WorkOrderDetailUseCase(IPropertyWorkOrder repository) {
        this.repository = repository;
    }

    @Override
    public void getWorkOrderDetail(WorkOrderDetailRequest requestBean, IPropertyResultCallback<WorkOrderDetailBean> resultCallback) {
        // The request and callback go to the repository unchanged.
        repository.getWorkOrderDetail(requestBean, resultCallback);
        Tracer.mark();
    }
}
