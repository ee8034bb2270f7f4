package com.tuya.smart.gzlminiapp.core.api;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.callback.IApiResultCallback;

/**
 * The way a mini-app's plugin calls and plugin events go.
 */
public interface IApiChannel {
    /** Calls a plugin; the answer comes to the callback with the page's callback reference. */
    void callApi(String pluginName, String method, String version, String args, String callback, IApiResultCallback<String> apiResultCallback);

    /** The constants the plugins give the pages. */
    void getPluginConstants(IGZLSuccessErrorCallback<String> callback);

    /** Calls a plugin and returns its answer. */
    String callApiSync(String pluginName, String method, String version, String args);

    /** Starts passing the plugins' events to the app. */
    void registerEvents();

    /** Stops passing the plugins' events. */
    void unregisterEvents();
}
