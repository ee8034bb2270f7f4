// Stand-in for the SDK's batch-call entry (com.tuya.smart.android.network.bean.ApiBean): one API call
// (name, version, posted params) of a tuya.m.api.batch.invoke request.
package com.tuya.smart.android.network.bean;

import com.tuya.smart.android.network.TuyaApiParams;

import java.util.Map;

public class ApiBean {
    private final String api;
    private final String v;
    private final Map<String, Object> params;

    public ApiBean(TuyaApiParams apiParams) {
        api = apiParams.getApiName();
        v = apiParams.getApiVersion();
        params = apiParams.getPostData();
    }

    public String getApi() {
        return api;
    }

    public String getV() {
        return v;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
