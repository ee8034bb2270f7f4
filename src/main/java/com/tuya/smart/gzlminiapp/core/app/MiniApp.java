package com.tuya.smart.gzlminiapp.core.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.gzlminiapp.core.api.IWebViewPage;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiInterceptor;
import unnamed.ApiRequest;
import unnamed.MiniAppApiChecker;

/**
 * One opened mini-app: its id, the launch extras, the framework it runs on, its cloud info, its
 * pages, and the plugins its pages call through the bridge.
 */
public class MiniApp {
    private static final String PLUGIN_PACKAGE = "com.tuya.smart.plugin.";
    private String miniAppId;
    private final Bundle extras;
    private MiniAppFrameworkInfo frameworkInfo;
    private MiniAppInfo miniAppInfo;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private final Map<String, IWebViewPage> pages = new ConcurrentHashMap<>();
    private final Map<String, Object> plugins = new ConcurrentHashMap<>();
    private String currentPageId;
    private boolean whiteScreen;
    private AppConfig appConfig;
    private JSONObject localizationConfig;

    public MiniApp(String miniAppId, Bundle extras) {
        this.miniAppId = miniAppId;
        this.extras = extras != null ? extras : new Bundle();
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getAppId() {
        return miniAppId;
    }

    /** The version of the loaded info, null before the info is in. */
    public String getAppVersion() {
        return miniAppInfo != null ? miniAppInfo.getVersionCode() : null;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getDeviceId() {
        return extras.getString("deviceId");
    }

    public MiniAppFrameworkInfo getFrameworkInfo() {
        return frameworkInfo;
    }

    public void setFrameworkInfo(MiniAppFrameworkInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
    }

    public MiniAppInfo getMiniAppInfo() {
        return miniAppInfo;
    }

    public MiniAppInfo getAppInfo() {
        return miniAppInfo;
    }

    public void setMiniAppInfo(MiniAppInfo miniAppInfo) {
        this.miniAppInfo = miniAppInfo;
        this.appConfig = null;
    }

    /** A runtime made ahead of an open; this container makes each one when it opens. */
    public boolean isPreloaded() {
        return false;
    }

    /** Opens of a mini-app are always tracked here. */
    public boolean isTrackingDisabled() {
        return false;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setWhiteScreen(boolean whiteScreen) {
        this.whiteScreen = whiteScreen;
    }

    public boolean isWhiteScreen() {
        return whiteScreen;
    }

    /** The package's app.json, read once the package is in. */
    public AppConfig getAppConfig() {
        if (appConfig == null && miniAppInfo != null) {
            appConfig = AppConfig.read(AppPaths.getAppRootPath(miniAppInfo));
        }
        return appConfig;
    }

    /** The texts of the app's language file (extra langFilePath), empty when there is none. */
    public JSONObject getLocalizationConfig() {
        if (localizationConfig == null) {
            String path = extras.getString("langFilePath");
            String text = TextUtils.isEmpty(path) ? null : FileUtils.readFile(path);
            JSONObject json = null;
            try {
                json = text == null ? null : JSON.parseObject(text);
            } catch (RuntimeException e) {
                MiniAppTracker.trackError(this, "language file unreadable: " + path);
            }
            localizationConfig = json != null ? json : new JSONObject();
        }
        return localizationConfig;
    }

    public void addPage(IWebViewPage page) {
        pages.put(page.getPageId(), page);
        currentPageId = page.getPageId();
    }

    public void removePage(String pageId) {
        pages.remove(pageId);
    }

    public IWebViewPage getPage(String pageId) {
        return pages.get(pageId);
    }

    /** The page shown last. */
    public String getPageId() {
        return currentPageId;
    }

    public void onPageLoaded(String pageId) {
        currentPageId = pageId;
    }

    public void onTabSelected(String pageId, String pagePath) {
        currentPageId = pageId;
    }

    public void onThemeChanged(boolean isDarkTheme) {
        for (IWebViewPage page : pages.values()) {
            page.onThemeChanged(isDarkTheme);
        }
    }

    /**
     * A page's bridge call: a JSON command {"module","method","params"[,"version"]}. The answer
     * goes back to that page under the call's id as {"success":true,"data":..} or
     * {"success":false,"errorCode":..,"errorMsg":..}.
     */
    public void nativeInvoke(final String pageId, final int callbackId, String cmd) {
        JSONObject command;
        try {
            command = JSON.parseObject(cmd);
        } catch (RuntimeException e) {
            command = null;
        }
        if (command == null) {
            answerPage(pageId, callbackId, error(TYUniPluginError.INCORRECT_PARAM.name(), cmd));
            return;
        }
        callNative(getActivity(), command.getString("module"), command.getString("method"),
                command.getString("params"), command.getString("version"), new IApiResultCallback() {
                    @Override
                    public void onSuccess(Object data, String uri) {
                        JSONObject answer = new JSONObject();
                        answer.put("success", true);
                        answer.put("data", data);
                        answerPage(pageId, callbackId, answer);
                    }

                    @Override
                    public void onError(Object errorCode, String errorMessage) {
                        answerPage(pageId, callbackId, error(String.valueOf(errorCode), errorMessage));
                    }
                });
    }

    private static JSONObject error(String code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("success", false);
        answer.put("errorCode", code);
        answer.put("errorMsg", message);
        return answer;
    }

    private void answerPage(String pageId, int callbackId, JSONObject answer) {
        IWebViewPage page = pages.get(pageId);
        if (page != null) {
            page.getRenderBridge().serviceHandlerCallback(callbackId, answer.toJSONString());
        }
    }

    /**
     * Runs one plugin API: the whitelist first, then the plugin of that module (package
     * com.tuya.smart.plugin.<module in lower case>), whose method takes the JSON params as its
     * bean (when it has one) and a success and an error callback.
     */
    public void callNative(Context context, String module, String method, String args, String version, final IApiResultCallback callback) {
        ApiRequest request = new ApiRequest(context, module, method, version, args);
        ApiInterceptor.InterceptResult intercepted = new MiniAppApiChecker(this).intercept(request, new IGZLResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result, null);
            }

            @Override
            public void onError(String result) {
                TYPluginResult error = JSON.parseObject(result, TYPluginResult.class);
                callback.onError(error.errorCode, error.errorMsg);
            }
        });
        if (intercepted == ApiInterceptor.InterceptResult.CONSUMED) {
            return;
        }
        try {
            Object plugin = getPlugin(module);
            Method target = null;
            for (Method m : plugin.getClass().getMethods()) {
                if (m.getName().equals(method)) {
                    target = m;
                }
            }
            if (target == null) {
                callback.onError(TYUniPluginError.UNDEFINED_SERVICE_ERROR.name(), module + "." + method);
                return;
            }
            ITYUniChannelCallback<TYPluginResult> answer = result -> {
                if (result.isSuccess()) {
                    callback.onSuccess(result.data, null);
                } else {
                    callback.onError(result.errorCode, result.errorMsg);
                }
            };
            Class<?>[] types = target.getParameterTypes();
            Object[] values = new Object[types.length];
            int i = 0;
            if (types.length > 0 && !ITYUniChannelCallback.class.isAssignableFrom(types[0])) {
                values[0] = TextUtils.isEmpty(args) ? null : JSON.parseObject(args, types[0]);
                i = 1;
            }
            for (; i < types.length; i++) {
                values[i] = answer;
            }
            target.invoke(plugin, values);
        } catch (ClassNotFoundException e) {
            callback.onError(TYUniPluginError.UNDEFINED_SERVICE_ERROR.name(), module + "." + method);
        } catch (Exception e) {
            callback.onError(TYUniPluginError.INTERNAL_ERROR.name(), String.valueOf(e.getCause() != null ? e.getCause() : e));
        }
    }

    private Object getPlugin(String module) throws Exception {
        Object plugin = plugins.get(module);
        if (plugin == null) {
            Class<?> type = Class.forName(PLUGIN_PACKAGE + module.toLowerCase(Locale.ROOT) + "." + module);
            Activity host = getActivity();
            UniContext uniContext = new UniContext(host, miniAppInfo != null ? AppPaths.getAppRootPath(miniAppInfo) : null,
                    host != null ? host.getResources().getDisplayMetrics().widthPixels : 0);
            uniContext.getHostContext().putAll(extras);
            plugin = type.getConstructor(UniContext.class).newInstance(uniContext);
            plugins.put(module, plugin);
        }
        return plugin;
    }

    /** A page's call meant for the service layer, which runs in the JS engine. */
    public void viewInvoke(String pageId, int callbackId, String args) {
        MiniAppTracker.trackError(this, "no service layer for the call of page " + pageId + ": " + args);
    }

    /** The page's answer to a call made into it. */
    public void viewHandlerMethodCallback(int callbackId, String value) {
        MiniAppTracker.trackError(this, "answer " + callbackId + " has no service layer to go to");
    }

    /** A page's native (diff-layer) elements changed. */
    public void onNativeDomChange(String pageId, String domChange) {
        MiniAppTracker.trackError(this, "page " + pageId + " native elements: " + domChange);
    }
}
