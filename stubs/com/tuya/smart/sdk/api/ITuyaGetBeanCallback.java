// Stand-in for the vendor bean callback (com.tuya.smart.sdk.api.ITuyaGetBeanCallback).
package com.tuya.smart.sdk.api;

public interface ITuyaGetBeanCallback<T> {
    void onResult(T result);
}
