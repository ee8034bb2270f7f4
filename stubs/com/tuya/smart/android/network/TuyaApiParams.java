// Stand-in for the vendor API call description (com.tuya.smart.android.network.TuyaApiParams): API name,
// version and the posted params that the cloud stand-in matches.
package com.tuya.smart.android.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class TuyaApiParams {
    private final String apiName;
    private final String apiVersion;
    private final Map<String, Object> postData = new LinkedHashMap<>();
    /**
     * Nothing in these classes reads this flag, so it changes no answer here; in the real SDK it
     * decides whether the call carries the user's session.
     */
    private boolean sessionRequire = true;

    public TuyaApiParams(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public Map<String, Object> getPostData() {
        return postData;
    }

    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }

    public boolean isSessionRequire() {
        return sessionRequire;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }
}
