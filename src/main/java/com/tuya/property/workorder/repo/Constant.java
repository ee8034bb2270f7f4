/*
 * Nests the work-order constant groups as interfaces, so any member they declare is implicitly
 * public, static and final.
 */
package com.tuya.property.workorder.repo;

/**
 * 工单系统，常量
 */
public interface Constant {
    // 工单业务状态
    interface WorkOrderStatus {

    }

    // 工单操作状态
    interface WorkOrderOperateStatus {

    }

    interface ServiceType {

    }

    interface PayType {

    }

    // 工单错误类型
    interface WorkOrderErrorCode {

    }
}
