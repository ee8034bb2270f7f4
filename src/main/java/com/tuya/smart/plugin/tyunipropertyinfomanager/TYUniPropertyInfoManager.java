/*
 * Answers a plugin call for property project details. It looks up AbsPropertyProjectService
 * through ServiceFinder and copies the service's project id, project name and desensitize flag
 * into a fresh PropertyInfoResponse. It then passes that response with the success callback to
 * PluginResultHelper.h. If no service is found, the response keeps null id and name and a false
 * flag. The class keeps no fields of its own and gets its context only through UniPlugin.
 */
package com.tuya.smart.plugin.tyunipropertyinfomanager;

import android.text.TextUtils;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.android.universal.base.UniContext;
import com.tuya.android.universal.base.UniPlugin;
import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.plugin.tyunipropertyinfomanager.bean.PropertyInfoResponse;

import unnamed.Tracer;

/**
 * 物业信息管理 Class
 */
public class TYUniPropertyInfoManager extends UniPlugin implements ITYUniPropertyInfoManagerSpec {

    /**
     * Passes the context straight to UniPlugin; this class stores nothing else.
     */
    public TYUniPropertyInfoManager(UniContext uniContext) {
        super(uniContext);
    }

    /**
     * Builds the result synchronously on the calling thread and reaches PluginResultHelper.h on
     * every path, including when no project service is registered.
     */
    public void getProperty(ITYUniChannelCallback<TYPluginResult<PropertyInfoResponse>> callback, ITYUniChannelCallback<TYPluginResult> errorCallback) {

        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();

        // The new object starts with null strings and false. Those defaults are what the caller
        // sees for any value the steps below skip.
        PropertyInfoResponse propertyInfoResponse = new PropertyInfoResponse();

        // The empty-string starting values let the isEmpty checks below treat a missing service
        // and a service that returns empty text the same way.
        String blockName = "";
        String blockId = "";

        boolean needDesensitize = false;

        // The lookup key is the fully qualified class name. If an object of some other type were
        // registered under that key, the cast would throw ClassCastException.
        AbsPropertyProjectService absPropertyProjectService = (AbsPropertyProjectService) ServiceFinder.getInstance().findServiceByName(AbsPropertyProjectService.class.getName());
        if (absPropertyProjectService != null) {
            // The getters may return null. TextUtils.isEmpty counts null as empty, so the checks
            // below cope with that without a separate null test.
            blockId = absPropertyProjectService.getProjectId();
            blockName = absPropertyProjectService.getProjectName();
            needDesensitize = absPropertyProjectService.isNeedDesensitize();
        }

        // Only non-empty values are copied. For example, a service returning "" for the id leaves
        // blockId null in the response rather than "".
        if (!TextUtils.isEmpty(blockId)) {
            propertyInfoResponse.blockId = blockId;
        }
        if (!TextUtils.isEmpty(blockName)) {
            propertyInfoResponse.blockName = blockName;
        }
        // The flag is always copied. It is false unless the service exists and reports true.
        propertyInfoResponse.needDesensitize = needDesensitize;

        // This is the method's last step and its only use of callback; the response is handed over
        // fully filled in.
        PluginResultHelper.h(callback, propertyInfoResponse);
    }
}
