/*
 * Declares one query that takes a WorkOrderListRequest and delivers a WorkOrderListBean through
 * the callback, since the method itself returns nothing.
 */
package com.tuya.property.workorder.usecase.api;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderListRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderListBean;

public interface IWorkOrderListUseCase {


    /**
     * 获取工单列表。
     * @param workOrderListRequest 获取工单列表的请求类
     */
    void getWorkOrderList(WorkOrderListRequest workOrderListRequest, IPropertyResultCallback<WorkOrderListBean> iPropertyResultCallback);
}
