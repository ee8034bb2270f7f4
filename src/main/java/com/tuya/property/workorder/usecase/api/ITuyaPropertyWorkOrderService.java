/*
 * Abstract service base whose only member returns an ITuyaPropertyWorkOrderBizManager.
 */
package com.tuya.property.workorder.usecase.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class ITuyaPropertyWorkOrderService extends ApiServiceBase {

    public abstract ITuyaPropertyWorkOrderBizManager getBizManager();
}
