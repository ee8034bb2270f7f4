package com.tuya.property.workorder.repo.api;

import com.tuya.property.workorder.repo.bean.request.WorkOrderAcceptRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderInvalidRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderListRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderNoteCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderResultCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderRollbackRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;
import com.tuya.property.workorder.repo.bean.response.WorkOrderListBean;

/**
 * <p>
 * 工单包含各种操作，例如提交备注，接受工单，拒绝工单，撤回工单，提交回访结果
 */
public interface IPropertyWorkOrder {

    //=========================================== 备注相关 =================================================================

    void commitNote(WorkOrderNoteCommitRequest request, IPropertyResultCallback<Boolean> callback);

    //============================================= 无效状态相关 =================================================================
    void invalidateOrder(WorkOrderInvalidRequest requestData, IPropertyResultCallback<Boolean> callback);


    //===========================  接受工单相关============================

    void acceptOrder(WorkOrderAcceptRequest data, IPropertyResultCallback<Boolean> callback);

    // 获取工单上详情

    void getWorkOrderDetail(WorkOrderDetailRequest requestData, IPropertyResultCallback<WorkOrderDetailBean> callback);


    /**
     * 提交工单结果
     */
    void commitResult(WorkOrderResultCommitRequest requestData, IPropertyResultCallback<Boolean> callback);

    /**
     * 撤回
     */
    void rollbackOrder(WorkOrderRollbackRequest requestData, IPropertyResultCallback<Boolean> callback);

    /**
     * 获取工单列表
     *
     * @param requestData 请求参数
     * @param callback    回调函数
     */
    void getWorkOrderList(WorkOrderListRequest requestData, IPropertyResultCallback<WorkOrderListBean> callback);
}
