package com.tuya.property.workorder.usecase;

import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderBizManager;
import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderService;

/**
 * The work order service found by the screens' presenters: it hands out the use cases.
 */
public class PropertyWorkOrderService extends ITuyaPropertyWorkOrderService {
    @Override
    public ITuyaPropertyWorkOrderBizManager getBizManager() {
        return WorkOrderBizManager.getInstance();
    }
}
