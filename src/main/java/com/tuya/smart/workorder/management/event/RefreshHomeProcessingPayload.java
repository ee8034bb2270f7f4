package com.tuya.smart.workorder.management.event;

/**
 * 通知刷新首页处理工单数据的event，payload仅作为占位空实现。
 **/
public class RefreshHomeProcessingPayload {
}
