// Stand-in for the SDK's batch request entry (com.tuya.smart.android.network.bean.ApiBean): one API
// call (name, version, post data) inside "tuya.m.api.batch.invoke".
package com.tuya.smart.android.network.bean;

import com.tuya.smart.android.network.TuyaApiParams;

import java.util.Map;

public class ApiBean {
    private final TuyaApiParams params;

    public ApiBean(TuyaApiParams params) {
        this.params = params;
    }

    public String getA() {
        return params.getApiName();
    }

    public String getV() {
        return params.getApiVersion();
    }

    public Map<String, Object> getPostData() {
        return params.getPostData();
    }
}
