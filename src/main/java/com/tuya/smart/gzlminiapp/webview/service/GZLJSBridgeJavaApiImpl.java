/*
 * Bridges a J2V8 JavaScript runtime to the hosting mini app: async native calls are forwarded and
 * answered through a callback handle, host events are pushed into JS handlers that the script
 * registered, and setTimeout/setInterval pair host timers with stored JS callbacks. Each
 * Object-typed override casts its argument and delegates to a typed overload. JS objects kept past
 * a call are stored as twins, which are separate handles this class owns and closes when they are
 * replaced, cleared, fired (timeouts) or released. Timer ids are counters turned into string keys
 * shared by the callback maps and the host timer calls, so clearing needs the id the setter
 * returned.
 */
package com.tuya.smart.gzlminiapp.webview.service;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.callback.IApiResultCallback;

import java.util.HashMap;
import java.util.Map;

@Keep
public class GZLJSBridgeJavaApiImpl extends BaseGZLJSBridgeJavaApiImpl {
    private final String TAG = GZLJSBridgeJavaApiImpl.class.getSimpleName();

    /**
     * Prefixes joined with a counter to form timer keys, e.g. "timeout" + 3 gives "timeout3", used
     * both as the map key and as the host timer name.
     */
    private final String KEY_TIMEOUT = "timeout";
    private final String KEY_INTERVAL = "interval";
    /**
     * Owned handles to the JS event handlers, null until registered and set back to null by
     * release.
     */
    private V8Object miniAppEventCallback = null;
    private V8Object apiEventCallback = null;

    /**
     * Last id issued; it is incremented before use, so the first id is 1 and 0 is never issued.
     */
    private int iTimeoutIndex = 0;
    private int iIntervalIndex = 0;
    /**
     * Owned twin handles keyed by timer key; each is closed before its entry is removed or the map
     * is cleared.
     */
    private final Map<String, V8Object> mapTimeoutCallbacks = new HashMap<>();
    private final Map<String, V8Object> mapIntervalCallback = new HashMap<>();

    public GZLJSBridgeJavaApiImpl(MiniApp miniApp) {
        super(miniApp);
    }

    @Override
    public void callNativeAsync(String moduleName, String method, String args, Object v8Object) {
        callNativeAsync(moduleName, method, args, (V8Object) v8Object);
    }

    public void callNativeAsync(String moduleName, String method, String args, final V8Object v8Object) {
        final String desc = "GZLJSBridgeJavaApiImpl..=callNativeAsync==moduleName=" + moduleName + ",method=" + method + ",arguments=" + args;
        // The twin is this call's own handle to the JS callback, so the result can be delivered
        // after the caller's handle is gone; every path hands this same twin on.
        final V8Object twin = v8Object.twin();
        // When the mini app takes over the call, the twin goes to it and no native call is made
        // here.
        if(miniApp.redirectNativeCall(moduleName,method,args,twin)) {
            final String redirectDesc = "GZLJSBridgeJavaApiImpl..=callNativeAsync==interRedirectTo=true,moduleName=" + moduleName + ",method="
                    + method + ",arguments=" + args;
            return;
        }

        // Results arrive as Object and are cast to String, then reported through the twin as
        // "fail" with the error code or "success" with the data.
        miniApp.callNative(miniApp.getContext(), moduleName, method, args, "0", new IApiResultCallback() {

            @Override
            public void onError(Object errorCode, String errorMessage) {
                onFail((String) errorCode, errorMessage);
            }

            public void onFail(String errorCode, String errorMessage) {
                miniApp.sendResult(twin, "fail", errorCode);
            }

            public void onSuccess(String data, String uri) {
                miniApp.sendResult(twin, "success", data);
            }

            @Override
            public void onSuccess(Object data, String uri) {
                onSuccess((String) data, uri);
            }
        });
    }

    @Override
    public void callbackMiniAppEvent(Object runtime, Map args) {
        callbackMiniAppEvent((V8) runtime, args);
    }

    public void callbackMiniAppEvent(final V8 runtime, final Map<String, ?> args) {
        final String desc = "GZLJSBridgeJavaApiImpl..=callbackMiniAppEvent=== args=" + args;
        // The event is dropped silently unless a live handler exists and it is callable.
        if (miniAppEventCallback != null && !miniAppEventCallback.isReleased()) {
            if (miniAppEventCallback instanceof V8Function) {
                final V8Function function = (V8Function) miniAppEventCallback;
                // The array belongs to the given runtime and is closed in finally, so its native
                // handle is freed even when the JS call throws; exceptions are printed, not
                // rethrown.
                final V8Array parameters = new V8Array(runtime);
                // With null args the handler is called with no arguments; otherwise with one
                // string, the map as JSON text, e.g. {"a":1}.
                if (args != null) {
                    parameters.push(JSON.toJSONString(args));
                }
                try {
                    function.call(null, parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    parameters.close();
                }
            }
        }
    }

    @Override
    public void callbackApiEvent(Object runtime, String event, String args, String idStr) {
        callbackApiEvent((V8) runtime, event, args, idStr);
    }

    public void callbackApiEvent(V8 runtime, String event, String args, String idStr) {
        final String desc = "GZLJSBridgeJavaApiImpl..=callbackEvent==eventName=" + event + ",data=" + args + ",taskId=" + idStr;
        if (apiEventCallback != null && !apiEventCallback.isReleased()) {
            if (apiEventCallback instanceof V8Function) {
                final V8Function function = (V8Function) apiEventCallback;
                // Three positional string arguments in fixed order: event name, data, task id.
                final V8Array parameters = new V8Array(runtime).push(event).push(args).push(idStr);
                try {
                    function.call(null, parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    parameters.close();
                }
            }
        }
    }

    @Override
    public void setEventChannel(Object eventChannel) {
        setEventChannel((V8Object) eventChannel);
    }

    public void setEventChannel(V8Object eventChannel) {
        final String desc = "GZLJSBridgeJavaApiImpl..=set eventChannel ==V8Object=" + eventChannel;
        // Closing the previous handle before storing the new twin avoids leaking one native handle
        // per re-registration.
        if (this.miniAppEventCallback != null && !this.miniAppEventCallback.isReleased()) {
            this.miniAppEventCallback.close();
        }
        this.miniAppEventCallback = eventChannel.twin();
    }

    @Override
    public void setGlobalGZLEventHandler(Object eventHandler) {
        setGlobalGZLEventHandler((V8Object) eventHandler);
    }

    public void setGlobalGZLEventHandler(V8Object eventHandler) {
        final String desc = "GZLJSBridgeJavaApiImpl..=setGlobalGZLEventHandler==V8Object=" + eventHandler;
        if (this.apiEventCallback != null && !this.apiEventCallback.isReleased()) {
            this.apiEventCallback.close();
        }
        this.apiEventCallback = eventHandler.twin();
        // The host is notified only after the new handler is stored.
        miniApp.onEventHandlerChanged();
    }

    @Override
    public void serviceInvoke(String service, String arguments, Object callback) {
        serviceInvoke(service, arguments, (V8Object) callback);
    }

    /**
     * The callback is passed on as received, without taking a twin.
     */
    public void serviceInvoke(String service, String arguments, V8Object callback) {
        miniApp.serviceInvoke(service,arguments,callback);
    }

    @Override
    public int setTimeout(Object callback, int interval) {
        return setTimeout((V8Object) callback, interval);
    }

    public int setTimeout(V8Object callback, int interval) {
        final String desc = "GZLJSBridgeJavaApiImpl..=setTimeout==delay=" + interval;
        // 0 signals that no timer was created, since no valid id is 0.
        if (miniApp == null) return 0;

        // Ids stay within 1 to MAX_VALUE - 1: at MAX_VALUE - 2 the next id is MAX_VALUE - 1, and
        // the call after that resets to 0 and returns 1.
        if (iTimeoutIndex + 1 == Integer.MAX_VALUE) {
            iTimeoutIndex = 0;
        }
        iTimeoutIndex += 1;
        final String timeoutKey = KEY_TIMEOUT + iTimeoutIndex;
        V8Object timeoutCallback = null;
        // After wraparound the key can still hold an older callback, which is closed before being
        // overwritten.
        timeoutCallback = mapTimeoutCallbacks.get(timeoutKey);
        if (timeoutCallback != null && !timeoutCallback.isReleased()) {
            timeoutCallback.close();
        }
        timeoutCallback = callback.twin();

        mapTimeoutCallbacks.put(timeoutKey, timeoutCallback);
        // The boolean is false here and true in setInterval; the result object the host passes
        // back is treated as the timer key.
        miniApp.startTimer(timeoutKey, interval, false, new IGZLResultCallback() {
            @Override
            public void onResult(Object o) {
                handleTimeout((String) o);
            }

            public void handleTimeout(String timeoutKey) {
                // If the timeout was cleared first, no entry exists and nothing is called.
                V8Object timeoutCallback = mapTimeoutCallbacks.get(timeoutKey);
                if (timeoutCallback != null && !timeoutCallback.isReleased()) {
                    if (timeoutCallback instanceof V8Function) {
                        final V8Function function = (V8Function) timeoutCallback;
                        // Arguments are built in the mini app's current runtime, and the function
                        // is called with none.
                        final V8Array parameters = new V8Array((V8) miniApp.getV8Runtime());
                        try {
                            function.call(null, parameters);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            parameters.close();
                        }
                    }
                    // a timeout fires once, so its callback is released right after the call
                    timeoutCallback.close();
                }

                // The entry is removed in every case, so fired timeouts do not stay in the map.
                mapTimeoutCallbacks.remove(timeoutKey);
            }
        });
        return iTimeoutIndex;
    }

    @Override
    public void clearTimeout(int timeout) {
        final String desc = "GZLJSBridgeJavaApiImpl..=clearTimeout==timeoutId=" + timeout;
        // Rebuilds the key from the id that setTimeout returned; an unknown id finds no entry and
        // only the host removal runs.
        String timeoutKey = KEY_TIMEOUT + timeout;
        // The host timer is stopped before the handle is closed, so it is not meant to fire
        // against a closed callback.
        miniApp.removeTimer(timeoutKey);
        V8Object timeoutCallback = mapTimeoutCallbacks.get(timeoutKey);
        if (timeoutCallback != null && !timeoutCallback.isReleased()) {
            timeoutCallback.close();
        }
        mapTimeoutCallbacks.remove(timeoutKey);
    }

    @Override
    public int setInterval(Object callback, int interval) {
        return setInterval((V8Object) callback, interval);
    }

    public int setInterval(V8Object callback, int interval) {
        final String desc = "GZLJSBridgeJavaApiImpl..=setInterval==V8Object=" + callback + ",delay=" + interval;
        if (miniApp == null) return 0;

        if (iIntervalIndex + 1 == Integer.MAX_VALUE) {
            iIntervalIndex = 0;
        }
        iIntervalIndex += 1;
        final String intervalKey = KEY_INTERVAL + iIntervalIndex;
        V8Object intervalCallback = null;
        intervalCallback = mapIntervalCallback.get(intervalKey);
        if (intervalCallback != null && !intervalCallback.isReleased()) {
            intervalCallback.close();
        }
        intervalCallback = callback.twin();
        mapIntervalCallback.put(intervalKey, intervalCallback);

        miniApp.startTimer(intervalKey, interval, true, new IGZLResultCallback<String>() {
            @Override
            public void onResult(String params) {
                // The handle stays in the map across firings; only clearInterval or release closes
                // it. A missing entry gives null, which fails instanceof, so the call is skipped.
                V8Object intervalObj = mapIntervalCallback.get(params);
                if (intervalObj instanceof V8Function) {
                    final V8Function function = (V8Function) intervalObj;
                    final V8Array parameters = new V8Array((V8) miniApp.getV8Runtime());
                    try {
                        function.call(null, parameters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        parameters.close();
                    }
                } else {
                    final String errorDesc = "setInterval callback object is null or not a function." + intervalObj;
                }
            }
        });
        return iIntervalIndex;
    }

    @Override
    public void clearInterval(int interval) {
        final String desc = "GZLJSBridgeJavaApiImpl..=clearInterval==intervalId=" + interval;
        // Uses the same "interval" + id key that setInterval registered.
        final String intervalKey = KEY_INTERVAL + interval;
        miniApp.removeTimer(intervalKey);
        V8Object intervalObj = mapIntervalCallback.get(intervalKey);
        if (intervalObj != null && !intervalObj.isReleased()) {
            intervalObj.close();
        }
        mapIntervalCallback.remove(intervalKey);
    }

    @Override
    public void release() {
        // Closes every owned handle, both event handlers and all timer callbacks, then empties the
        // maps; a timer firing afterwards finds no entry and calls nothing.
        if (miniAppEventCallback != null && !miniAppEventCallback.isReleased()) {
            miniAppEventCallback.close();
            miniAppEventCallback = null;
        }

        if (apiEventCallback != null && !apiEventCallback.isReleased()) {
            apiEventCallback.close();
            apiEventCallback = null;
        }

        for (Map.Entry<String, V8Object> entry : mapIntervalCallback.entrySet()) {
            V8Object obj = entry.getValue();
            if (obj != null && !obj.isReleased()) {
                obj.close();
            }
        }
        mapIntervalCallback.clear();
        for (Map.Entry<String, V8Object> entry : mapTimeoutCallbacks.entrySet()) {
            V8Object obj = entry.getValue();
            if (obj != null && !obj.isReleased()) {
                obj.close();
            }
        }
        mapTimeoutCallbacks.clear();
    }
}
