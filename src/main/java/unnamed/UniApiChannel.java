/*
 * Routes mini-app API calls to the universal plugin layer and sends plugin events back to the app.
 * callApi and callApiSync wrap their arguments in an ApiRequest and ask the shared
 * RequestChainDispatcher whether to go on, and each successful result passes through processResult
 * before it leaves. Asynchronous replies reach the caller's IApiResultCallback through
 * notifySuccess and notifyFailure, while MiniAppTracker calls bracket each native call.
 * registerEvents stores busKey and observes the bus for it, and unregisterEvents reads that field,
 * so registerEvents must run first for removal to happen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.DummyContentFactory;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.android.universal.base.TYUniEvent;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.gzlminiapp.core.api.IApiChannel;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

public class UniApiChannel implements IApiChannel {

    private final String tag = UniApiChannel.class.getSimpleName();

    /**
     * Set only by registerEvents and read only by unregisterEvents; it stays null until
     * registration runs.
     */
    private String busKey;
    private final MiniApp app;
    /**
     * One dispatcher serves both the sync and async paths of this channel. Its intercept decides
     * whether the native call proceeds, and its processResult reshapes whatever ends up in
     * request.result.
     */
    private final RequestChainDispatcher interceptors;

    public UniApiChannel(MiniApp app) {
        this.app = app;
        this.interceptors = new RequestChainDispatcher(app);
    }

    /**
     * Tolerates a null callback; in that case the failure is dropped without any other signal.
     */
    private void notifyFailure(String result, String callback,
                               IApiResultCallback<String> apiResultCallback) {
        if (apiResultCallback != null) {
            apiResultCallback.onError(result, callback);
        }
    }

    /**
     * Same null rule as notifyFailure: with no callback the success result is discarded.
     */
    private void notifySuccess(String result, String callback,
                               IApiResultCallback<String> apiResultCallback) {
        if (apiResultCallback != null) {
            apiResultCallback.onSuccess(result, callback);
        }
    }

    @Override
    public final void callApi(String pluginName, String method, String version,
                              String args, String callback, IApiResultCallback<String> apiResultCallback) {
        // Calls need the plugin context; without it the caller gets the plain string "fail"
        // through onError, and no request or tracking happens.
        UniContext pluginContext = app.getPluginContext();
        if (pluginContext == null) {
            notifyFailure("fail", callback, apiResultCallback);
            return;
        }
        ApiRequest request = new ApiRequest(pluginContext, pluginName, method, version, args);
        // The dispatcher uses this callback when it answers the call itself. A success still goes
        // through processResult, so interceptor answers and native answers are shaped alike, but
        // an error string is forwarded unchanged.
        ApiInterceptor.InterceptResult result = interceptors.intercept(request, new IGZLSuccessErrorCallback<String>() {
            @Override
            public void onSuccess(String res) {
                handleSuccess(res);
            }

            private void handleSuccess(String res) {
                request.result = res;
                String newRes = interceptors.processResult(request);
                notifySuccess(newRes, callback, apiResultCallback);
                String s4 = "--Interceptor. success--module: " + request.module + ", method: " + request.method + ", params: " + request.params + ", result: " + newRes;
            }

            @Override
            public void onError(String result) {
                notifyFailure(result, callback, apiResultCallback);
                String s5 = "--Interceptor. fail--module: " + request.module + ", method: " + request.method + ", params: " + request.params + ", result: " + result;
            }
        });
        // Only NEXT makes the native call here; any other result leaves the reply to the callback
        // handed to intercept, so callApi itself sends nothing in that case.
        if (result == ApiInterceptor.InterceptResult.NEXT) {
            UniLogger.startTrace("ApiChannel-Call");
            // trackApiCall comes before every native call and is paired with exactly one of trackApiSuccess on success
            // or trackApiFailure with the error text; keep the pairing if paths change.
            MiniAppTracker.trackApiCall(app, method, version);
            // Both handlers receive the request fields built above. On success, processResult runs
            // before the caller is told. On failure the error text skips processResult, so
            // interceptors only reshape successful results on this path.
            com.tuya.android.universal.apimanager.a.a(request.context, request.module, request.method, request.params, new ITYUniChannelCallback<String>() {
                @Override
                public void a(final String res) {
                    MiniAppTracker.trackApiSuccess(app, method, version);
                    request.result = res;
                    String newRes = interceptors.processResult(request);
                    notifySuccess(newRes, callback, apiResultCallback);
                    String s = "--success--module: " + request.module + ", method: " + request.method + ", params: " + request.params + ", result: " + newRes;
                    UniLogger.info("ApiChannel-Call", s);
                }
            }, new ITYUniChannelCallback<String>() {
                @Override
                public void a(String errRes) {
                    MiniAppTracker.trackApiFailure(app, method, version, errRes);
                    notifyFailure(errRes, callback, apiResultCallback);
                    String s2 = "--fail--module: " + request.module + ", method: " + request.method + ", params: " + request.params + ", result: " + errRes;
                    UniLogger.error("ApiChannel-Call", s2);
                }
            });
        }
    }

    @Override
    public void getPluginConstants(final IGZLSuccessErrorCallback<String> callback) {
        // Neither the tracker nor the interceptors take part here; each handler forwards its
        // string unchanged, and a null callback swallows the outcome.
        com.tuya.android.universal.apimanager.a.c(app.getPluginContext(), s -> {
            if (callback != null) {
                callback.onSuccess(s);
            }
        }, s -> {
            if (callback != null) {
                callback.onError(s);
            }
        });
    }

    @Override
    public final String callApiSync(String pluginName, String method, String version, String args) {
        UniContext pluginContext = app.getPluginContext();
        if (pluginContext == null) {
            // The sync counterpart of the "fail" reply in callApi, but built as a JSON error
            // object so callers can still parse it.
            return JSON.toJSONString(PluginResultHelper.error(TYUniPluginError.INTERNAL_ERROR));
        }
        ApiRequest request = new ApiRequest(pluginContext, pluginName, method, version, args);
        // No callback is given, so when the dispatcher stops the chain, the answer is whatever it
        // left in request.result after processResult. If it set nothing, processResult receives
        // null.
        if (interceptors.intercept(request, null) != ApiInterceptor.InterceptResult.NEXT) {
            String s4 = "--Interceptor. Sync--module: " + request.module + ", method: " + request.method + ", params: " + request.params + ", result: " + request.result;
            return interceptors.processResult(request);
        }
        MiniAppTracker.trackApiCall(app, method, version);
        // Stored on the request rather than in a local so that processResult below sees the native
        // answer.
        request.result = com.tuya.android.universal.apimanager.a.b(request.context, request.module, request.method, request.params);
        // A null result counts as failure for trackApiFailure but is still passed through processResult and
        // returned.
        if(request.result == null) {
            MiniAppTracker.trackApiFailure(app, method, version, "Sync call fail");
        } else {
            MiniAppTracker.trackApiSuccess(app, method, version);
        }
        String s4 = "--Sync--module: " + request.module + ", method: " + request.method + ", params: " + request.params + ", result: " + request.result;
        return interceptors.processResult(request);
    }

    /**
     * 注册事件监听
     */
    @Override
    @SuppressLint("all")
    public void registerEvents() {
        // app is final and assigned only in the constructor, so this only guards against a null
        // passed there.
        if (app == null) {
            return;
        }
        // The key is kept so that unregisterEvents() removes the same bus entry that was observed here.
        busKey = DummyContentFactory.busKey(app.getPluginContext());
        // The key is computed before the runnable is posted, so unregisterEvents can find it even
        // if it runs before the observer is attached on the main thread.
        ThreadHelper.runOnMain(new Runnable() {
            @Override
            public void run() {
                // observeForever is not tied to a lifecycle; unregisterEvents() is the only counterpart shown.
                TuyaLiveBus.with(busKey, TYUniEvent.class).observeForever(new Observer<TYUniEvent>() {
                    @Override
                    public void onChanged(TYUniEvent event) {
                        // Null events are ignored entirely; app.onApiEvent is never called for
                        // them.
                        if (event != null) {
                            // Null event data is sent to app.onApiEvent as an empty string, not as "null".
                            String data = "";
                            if (event.data != null) {
                                data = JSON.toJSONString(event.data);
                            }
                            String s1 = "event changed: " + data;
                            // The event name and taskId are forwarded unchanged; only the data is
                            // turned into a JSON string.
                            app.onApiEvent(event.eventName, data, event.taskId);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void unregisterEvents() {
        // Skipped when registerEvents() never ran or produced an empty key.
        if (!TextUtils.isEmpty(busKey)) {
            // busKey is not cleared afterwards, so a second call removes the same key again.
            TuyaLiveBus.remove(busKey);
        }
    }
}
