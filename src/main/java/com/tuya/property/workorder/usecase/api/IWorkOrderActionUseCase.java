/*
 * Declares five state-changing calls, each taking its own request type and an
 * IPropertyResultCallback<Boolean>. None of them returns a value, so a caller learns the outcome
 * only through the callback.
 */
package com.tuya.property.workorder.usecase.api;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderAcceptRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderInvalidRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderNoteCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderResultCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderRollbackRequest;

/**
 * The interface fixes no thread or timing for when each callback runs, so callers should not
 * assume it has fired by the time the method returns.
 */
public interface IWorkOrderActionUseCase {

    // 验收
    void acceptWorkOrder(WorkOrderAcceptRequest acceptRequest,IPropertyResultCallback<Boolean> iPropertyResultCallback);


     //填写回复并提交
    void commitWorkOrderResult(WorkOrderResultCommitRequest resultCommitRequest,IPropertyResultCallback<Boolean> iPropertyResultCallback);


    // 提交备注
    void commitWorkOrderNote(WorkOrderNoteCommitRequest noteCommitRequest,IPropertyResultCallback<Boolean> iPropertyResultCallback);


     //退回工单
    void rollbackWorkOrder(WorkOrderRollbackRequest rollbackRequest,IPropertyResultCallback<Boolean> iPropertyResultCallback);


     // 将工单置为无效
    void invalidWorkOrder(WorkOrderInvalidRequest invalidRequest,IPropertyResultCallback<Boolean> iPropertyResultCallback);
}
