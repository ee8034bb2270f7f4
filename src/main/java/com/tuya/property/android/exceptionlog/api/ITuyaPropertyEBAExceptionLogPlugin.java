package com.tuya.property.android.exceptionlog.api;

/**
 * 处理异常日志的插件接口
 */
public interface ITuyaPropertyEBAExceptionLogPlugin {

    /**
     * 获取异常日志服务
     */
    ITuyaPropertyEBAExceptionLogService getEBAExceptionLogInstance();
}
