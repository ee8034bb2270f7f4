/*
 * Declares one lookup that takes a WorkOrderDetailRequest and hands the resulting
 * WorkOrderDetailBean to the callback instead of returning it.
 */
package com.tuya.property.workorder.usecase.api;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.workorder.repo.bean.request.WorkOrderDetailRequest;
import com.tuya.property.workorder.repo.bean.response.WorkOrderDetailBean;

public interface IWorkOrderDetailUseCase {


    void getWorkOrderDetail(WorkOrderDetailRequest detailRequest,IPropertyResultCallback<WorkOrderDetailBean> iPropertyResultCallback);
}
