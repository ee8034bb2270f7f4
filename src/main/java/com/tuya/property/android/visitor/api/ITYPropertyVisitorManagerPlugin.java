/*
 * Plugin contract whose single method supplies the visitor service.
 */
package com.tuya.property.android.visitor.api;

/**
 * 访客管理模块插件接口
 */
public interface ITYPropertyVisitorManagerPlugin {
    ITuyaPropertyVisitorService getTuyaPropertyVisitorService();
}
