/*
 * Exposes the action, list and detail use cases through three getters.
 */
package com.tuya.property.workorder.usecase.api;

public interface ITuyaPropertyWorkOrderBizManager {


    IWorkOrderActionUseCase getActionUseCase();

    IWorkOrderListUseCase getListUseCase();

    IWorkOrderDetailUseCase getDetailUseCase();
}
