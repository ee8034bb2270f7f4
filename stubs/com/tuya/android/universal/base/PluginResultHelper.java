// Stand-in for the mini-app plugin kit's result helper (vendor SDK, not served by any registry):
// hands a success or an error result to a channel callback.
package com.tuya.android.universal.base;

import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

public final class PluginResultHelper {
    private PluginResultHelper() {
    }

    public static void success(ITYUniChannelCallback<TYPluginResult> callback) {
        if (callback != null) {
            callback.a(new TYPluginResult());
        }
    }

    public static <T> void success(ITYUniChannelCallback<TYPluginResult<T>> callback, T data) {
        successWithData(callback, data);
    }

    public static <T> void successWithData(ITYUniChannelCallback<TYPluginResult<T>> callback, T data) {
        if (callback != null) {
            TYPluginResult<T> result = new TYPluginResult<>();
            result.data = data;
            callback.a(result);
        }
    }

    public static <T> void h(ITYUniChannelCallback<TYPluginResult<T>> callback, T data) {
        successWithData(callback, data);
    }

    public static <T> void callbackSuccess(ITYUniChannelCallback<TYPluginResult<T>> callback, T data) {
        successWithData(callback, data);
    }

    public static void callbackError(ITYUniChannelCallback<TYPluginResult> callback, TYUniPluginError error, String message) {
        failWithMessage(callback, error, error.name(), message);
    }

    public static void fail(ITYUniChannelCallback<TYPluginResult> callback, TYUniPluginError error) {
        failWithMessage(callback, error, error.name(), error.name());
    }

    public static void reportError(ITYUniChannelCallback<TYPluginResult> callback, TYUniPluginError error) {
        fail(callback, error);
    }

    public static void failWithMessage(ITYUniChannelCallback<TYPluginResult> callback, TYUniPluginError error, String message) {
        failWithMessage(callback, error, error.name(), message);
    }

    public static void failWithMessage(ITYUniChannelCallback<TYPluginResult> callback, TYUniPluginError error, String code, String message) {
        if (callback != null) {
            TYPluginResult result = new TYPluginResult();
            result.errorCode = code;
            result.errorMsg = message;
            callback.a(result);
        }
    }

    /** The error result itself, for an answer given as JSON text. */
    public static TYPluginResult error(TYUniPluginError error) {
        TYPluginResult result = new TYPluginResult();
        result.errorCode = error.name();
        result.errorMsg = error.name();
        return result;
    }
}
