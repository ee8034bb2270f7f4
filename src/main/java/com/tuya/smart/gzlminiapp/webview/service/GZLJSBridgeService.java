/*
 * Builds the registration descriptions through which the JS engine exposes Java objects to the
 * service script: a console object whose log goes to Logcat, and nativeJSBridge backed by a
 * GZLJSBridgeJavaApiImpl for the given app. getJavaApiImpl returns null until getApiRegisterInfo
 * has run, and each run replaces the held implementation with a new one.
 */
package com.tuya.smart.gzlminiapp.webview.service;

import android.util.Log;

import com.eclipsesource.v8.V8Object;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.RegisterJavaInfo;

/**
 * The Java objects a mini-app's service script sees in the JS engine: a console, and the bridge
 * (nativeJSBridge, the name the pages' web views see too) to the app's plugins, pages and timers.
 */
public class GZLJSBridgeService {
    private BaseGZLJSBridgeJavaApiImpl javaApiImpl;

    public RegisterJavaInfo getBaseRegisterInfo() {
        // In every entry here, the JS-side name and the Java method name are the same, followed by
        // that method's parameter types.
        return new RegisterJavaInfo("console", this)
                .add("log", "log", String.class);
    }

    public void log(String message) {
        Log.d("GZLService", message);
    }

    public RegisterJavaInfo getApiRegisterInfo(MiniApp miniApp) {
        // A new implementation is made on each call, and the earlier one is no longer held here.
        javaApiImpl = new GZLJSBridgeJavaApiImpl(miniApp);
        return new RegisterJavaInfo("nativeJSBridge", javaApiImpl)
                .add("callNativeSync", "callNativeSync", String.class, String.class, String.class)
                .add("callNativeAsync", "callNativeAsync", String.class, String.class, String.class, V8Object.class)
                .add("setEventChannel", "setEventChannel", V8Object.class)
                .add("setGlobalGZLEventHandler", "setGlobalGZLEventHandler", V8Object.class)
                .add("serviceInvoke", "serviceInvoke", String.class, String.class, V8Object.class)
                .add("serviceHandlerMethodCallback", "serviceHandlerMethodCallback", String.class, int.class, Object.class)
                .add("serviceInvokeNative", "serviceInvokeNative", String.class, String.class, String.class)
                .add("onServiceLoaded", "onServiceLoaded")
                .add("setTimeout", "setTimeout", V8Object.class, int.class)
                .add("clearTimeout", "clearTimeout", int.class)
                .add("setInterval", "setInterval", V8Object.class, int.class)
                .add("clearInterval", "clearInterval", int.class);
    }

    public BaseGZLJSBridgeJavaApiImpl getJavaApiImpl() {
        return javaApiImpl;
    }
}
