/*
 * Sends the exception-log requests through the asyncRequest and asyncArrayList of the network
 * Business class this class extends: a paged, filtered log list, one log's detail, statistics and
 * the device catalog. Every request carries applicationType and asks for API version 1.0 and a
 * user session. Every request hands its answer to the caller through a CallbackListener. A shared
 * instance is created when the class loads and is returned by getInstance.
 */
package com.tuya.property.sdk.android.exceptionlog;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogService;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDetailBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionStatisticBean;
import com.tuya.property.sdk.android.core.CallbackListener;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

/**
 * The exception-log service of the property SDK: one cloud call per method, the arguments posted
 * under their own names.
 */
public class ExceptionLogServiceImpl extends Business implements ITuyaPropertyEBAExceptionLogService {

    /**
     * Built in the static initializer, so the JVM's class initialization creates it exactly once
     * before the first getInstance. The class still has the default public constructor, so other
     * instances can exist.
     */
    private static final ExceptionLogServiceImpl INSTANCE = new ExceptionLogServiceImpl();

    public static ExceptionLogServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void getExceptionLogsList(String applicationType, String catalogId, int status, int level, String devId, String startTime,
                                     String endTime, String exceptionType, int current, int pageSize,
                                     ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionRecordListBean> responseCallback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.exception.log.page", "1.0");
        // All ten filters are posted under their parameter names. The ints status, level, current
        // and pageSize always go out. startTime and endTime go as the strings the caller built, so
        // their format is agreed with the server and not checked here.
        apiParams.putPostData("applicationType", applicationType);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("current", current);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.putPostData("startTime", startTime);
        apiParams.putPostData("endTime", endTime);
        apiParams.putPostData("catalogId", catalogId);
        apiParams.putPostData("exceptionType", exceptionType);
        apiParams.putPostData("level", level);
        apiParams.putPostData("status", status);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyEBAExceptionRecordListBean.class, new CallbackListener<>(responseCallback));
    }

    @Override
    public void getExceptionLogDetail(String applicationType, String eventId, ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionDetailBean> responseCallback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.exception.log.detail", "1.0");
        apiParams.putPostData("applicationType", applicationType);
        // eventId picks the log entry, and applicationType goes along as in every other call of
        // this class.
        apiParams.putPostData("eventId", eventId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyEBAExceptionDetailBean.class, new CallbackListener<>(responseCallback));
    }

    @Override
    public void getExceptionStatistics(String applicationType, ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionStatisticBean> responseCallback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.exception.log.statistics", "1.0");
        apiParams.putPostData("applicationType", applicationType);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyEBAExceptionStatisticBean.class, new CallbackListener<>(responseCallback));
    }

    @Override
    public void getDeviceCatalog(String applicationType, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean>> responseCallback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.exception.device.catalog", "1.0");
        apiParams.putPostData("applicationType", applicationType);
        apiParams.setSessionRequire(true);
        // asyncArrayList decodes the answer as a list whose elements are
        // TuyaPropertyEBAExceptionDeviceCatalogBean, which is why the callback takes an ArrayList.
        asyncArrayList(apiParams, TuyaPropertyEBAExceptionDeviceCatalogBean.class, new CallbackListener<>(responseCallback));
    }
}
