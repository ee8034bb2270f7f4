// Stand-in for the SDK's batch-call answer (com.tuya.smart.android.network.bean.ApiResponeBean): the API
// name, its result as JSON text and the answer time.
package com.tuya.smart.android.network.bean;

public class ApiResponeBean {
    private String api;
    private String result;
    private long t;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
