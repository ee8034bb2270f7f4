package com.tuya.smart.gzlminiapp.core.api;

/**
 * What the service script calls on the native side; V is the engine's callback type.
 */
public interface IServiceJSBase<V> {
    void onServiceLoaded();

    void serviceInvoke(String methodName, String methodParamStr, V callback);
}
