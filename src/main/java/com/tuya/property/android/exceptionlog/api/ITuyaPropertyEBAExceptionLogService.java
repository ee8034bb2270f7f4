package com.tuya.property.android.exceptionlog.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDetailBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionStatisticBean;

import java.util.ArrayList;

/**
 * 处理异常相关数据请求服务
 */
public interface ITuyaPropertyEBAExceptionLogService {

    /**
     * 获取异常日志列表数据
     * @param applicationType       服务类型
     * @param devId                 设备id
     * @param current               页码
     * @param pageSize              每页展示的数据条数
     * @param startTime             开始时间
     * @param endTime               结束时间
     * @param exceptionName         异常名称
     * @param exceptionType         异常类型
     * @param level                 异常等级
     * @param status                状态
     * @param responseCallback      响应回调
     */
    void getExceptionLogsList(
            String applicationType,
            String devId,
            int current,
            int pageSize,
            String startTime,
            String endTime,
            String exceptionName,
            String exceptionType,
            int level,
            int status,
            ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionRecordListBean> responseCallback
    );

    /**
     * 获取异常日志详情
     * @param applicationType       服务类型
     * @param eventId               异常id
     * @param responseCallback      响应回调
     */
    void getExceptionLogDetail(
            String applicationType,
            String eventId,
            ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionDetailBean> responseCallback
    );

    /**
     * 获取异常日志统计信息
     * @param applicationType       服务类型
     * @param responseCallback      响应回调
     */
    void getExceptionStatistics(
            String applicationType,
            ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionStatisticBean> responseCallback
    );

    /**
     * 获取设备目录列表
     * @param applicationType       服务类型
     * @param responseCallback      响应回调
     */
    void getDeviceCatalog(
            String applicationType,
            ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean>> responseCallback
    );
}
