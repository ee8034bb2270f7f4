package com.tuya.smart.gzlminiapp.core.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.gzlminiapp.core.api.IApiChannel;
import com.tuya.smart.gzlminiapp.core.api.IWebViewPage;
import com.tuya.smart.gzlminiapp.core.api.IWebViewPageManager;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.utils.FileUtils;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.webview.service.BaseGZLEnvironment;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.UniApiChannel;
import unnamed.MiniAppFrameworkProvider;

/**
 * One opened mini-app: its id, the launch extras, the framework it runs on, its cloud info, its
 * pages, and the channel of its pages' plugin calls.
 */
public class MiniApp {
    private String miniAppId;
    private final Bundle extras;
    private MiniAppFrameworkInfo frameworkInfo;
    private MiniAppInfo miniAppInfo;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private final Map<String, IWebViewPage> pages = new ConcurrentHashMap<>();
    private UniContext pluginContext;
    private IApiChannel channel;
    private String currentPageId;
    private boolean whiteScreen;
    private AppConfig appConfig;
    private JSONObject localizationConfig;
    /** The service layer (the JS engine running the app's service.js), when the app has one. */
    private BaseGZLEnvironment serviceEnvironment;
    private final ConstantsLoader constantsLoader = new ConstantsLoader();
    private IWebViewPageManager pageManager;
    /** 0 made, 1 loading its framework, 2 ready. */
    private int state;

    /** A runtime made ahead of its app: its service layer (null without one) and its pages. */
    public MiniApp(BaseGZLEnvironment serviceEnvironment, IWebViewPageManager pageManager) {
        this((String) null, null);
        this.serviceEnvironment = serviceEnvironment;
        this.pageManager = pageManager;
    }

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

    /** 3 for a device's or group's mini-app (extra devType). */
    public int getAppType() {
        return extras.getInt("devType");
    }

    /** The group the app was opened for: extra groupId, a number or its text; null for none. */
    public Long getGroupId() {
        Object groupId = extras.get("groupId");
        if (groupId instanceof Long) {
            return (Long) groupId;
        }
        if (groupId instanceof String) {
            try {
                return Long.valueOf((String) groupId);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** The app's name from its cloud info, null before the info is in. */
    public String getTitle() {
        return miniAppInfo != null ? miniAppInfo.getName() : null;
    }

    /** The app's icon address from its cloud info, null before the info is in. */
    public String getIconUrl() {
        return miniAppInfo != null ? miniAppInfo.getIcon() : null;
    }

    /** An item the app added to its "more" sheet was tapped: the pages get its key, icon and text. */
    public void onCustomBoardItemClick(String key, String iconPath, String text) {
        JSONObject data = new JSONObject();
        data.put("key", key);
        data.put("iconPath", iconPath);
        data.put("text", text);
        onApiEvent("onCustomBoardItemClick", data.toJSONString(), null);
    }

    /** Every page loads again. */
    public void reload() {
        for (IWebViewPage page : pages.values()) {
            page.getWebView().reload();
        }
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
        if (channel != null) {
            channel.unregisterEvents();
            channel = null;
        }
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

    /** A page of the app; from the first one on, the plugins' events come to the pages. */
    public void addPage(IWebViewPage page) {
        pages.put(page.getPageId(), page);
        currentPageId = page.getPageId();
        getChannel();
    }

    public void removePage(String pageId) {
        pages.remove(pageId);
    }

    /** The page under its id, null when the app has none. */
    public IWebViewPage getWebViewPage(String pageId) {
        return pageId == null ? null : pages.get(pageId);
    }

    /** The plugin context, as the native-view pages name it. */
    public UniContext getTyUniContext() {
        return getPluginContext();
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
                command.getString("params"), command.getString("version"), new IApiResultCallback<String>() {
                    @Override
                    public void onSuccess(String data, String callback) {
                        JSONObject result = JSON.parseObject(data);
                        JSONObject answer = new JSONObject();
                        answer.put("success", true);
                        answer.put("data", result != null ? result.get("data") : null);
                        answerPage(pageId, callbackId, answer);
                    }

                    @Override
                    public void onError(String data, String callback) {
                        JSONObject result = null;
                        try {
                            result = JSON.parseObject(data);
                        } catch (RuntimeException e) {
                            // not a plugin result: the text is the error
                        }
                        answerPage(pageId, callbackId, result != null ? error(result.getString("errorCode"), result.getString("errorMsg"))
                                : error(TYUniPluginError.INTERNAL_ERROR.name(), data));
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

    /** The plugins' context: the screen the app runs in, its package root and launch extras. */
    public UniContext getPluginContext() {
        Activity host = getActivity();
        if (pluginContext == null || pluginContext.getActivity() != host) {
            pluginContext = new UniContext(host, miniAppInfo != null ? AppPaths.getAppRootPath(miniAppInfo) : null,
                    host != null ? host.getResources().getDisplayMetrics().widthPixels : 0);
            pluginContext.getHostContext().putAll(extras);
        }
        return pluginContext;
    }

    /** The channel of the app's plugin calls, made once the app's info (its whitelist) is in. */
    private IApiChannel getChannel() {
        if (channel == null) {
            channel = new UniApiChannel(this);
            channel.registerEvents();
        }
        return channel;
    }

    /** Runs one plugin API through the app's channel; answers are the plugin's result as JSON text. */
    public void callNative(Context context, String module, String method, String args, String version, IApiResultCallback<String> callback) {
        getChannel().callApi(module, method, version, args, null, callback);
    }

    /** A plugin's event goes to every page of the app. */
    public void onApiEvent(String eventName, String data, String taskId) {
        JSONObject event = new JSONObject();
        event.put("eventName", eventName);
        event.put("data", TextUtils.isEmpty(data) ? null : JSON.parse(data));
        event.put("taskId", taskId);
        for (IWebViewPage page : pages.values()) {
            page.getRenderBridge().viewHandler(0, event.toJSONString());
        }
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

    public Context getContext() {
        Activity host = getActivity();
        return host != null ? host : MicroContext.getContext();
    }

    /** A plugin call of the service script that must answer at once: the answer, or null when it comes later. */
    public String invokeNativeSync(String appId, String module, String method, String args) {
        final String[] answer = new String[1];
        callNative(getContext(), module, method, args, "0", new IApiResultCallback<String>() {
            @Override
            public void onSuccess(String data, String callback) {
                answer[0] = data;
            }

            @Override
            public void onError(String error, String callback) {
                answer[0] = error;
            }
        });
        return answer[0];
    }

    /** No native call of the service script goes elsewhere than to the plugins. */
    public boolean redirectNativeCall(String module, String method, String args, Object callback) {
        return false;
    }

    /** A plugin's answer to the service script's callback object. */
    public void sendResult(Object callback, String callbackMethodName, String data) {
        if (serviceEnvironment != null) {
            serviceEnvironment.onApiResult(callback, callbackMethodName, data);
        }
    }

    /** The service script set its event handler; plugin events reach it through the service layer's onApiEvent. */
    public void onEventHandlerChanged() {
    }

    public void serviceInvoke(String pageId, String args, Object callback) {
        if (serviceEnvironment != null) {
            serviceEnvironment.serviceInvoke(pageId, args, callback);
        }
    }

    /** The service script's call into a page. */
    public void invokeView(String pageId, int callbackId, String args) {
        IWebViewPage page = pages.get(pageId);
        if (page != null) {
            page.getRenderBridge().viewHandler(callbackId, args);
        }
    }

    /** The service script's answer to a page's call. */
    public void onMethodCallback(String pageId, int callbackId, Object value) {
        IWebViewPage page = pages.get(pageId);
        if (page != null) {
            page.getRenderBridge().serviceHandlerCallback(callbackId, value);
        }
    }

    public void setBackInterceptState(String pageId, boolean status) {
        IWebViewPage page = pages.get(pageId);
        if (page != null) {
            page.setBackEventHandler(status);
        }
    }

    public void onServiceLoaded() {
        if (serviceEnvironment != null) {
            serviceEnvironment.onServiceLoaded();
        }
    }

    public void startTimer(String key, int delayMs, boolean repeat, IGZLResultCallback callback) {
        if (serviceEnvironment != null) {
            serviceEnvironment.scheduleCallback(key, delayMs, repeat, callback);
        }
    }

    public void removeTimer(String key) {
        if (serviceEnvironment != null) {
            serviceEnvironment.cancelTask(key);
        }
    }

    public Object getV8Runtime() {
        return serviceEnvironment != null ? serviceEnvironment.getV8Runtime() : null;
    }

    /** The framework's service.js. */
    public String getServiceScriptPath() {
        return MiniAppFrameworkProvider.getServiceScriptPath(frameworkInfo);
    }

    public ConstantsLoader getConstantsLoader() {
        return constantsLoader;
    }

    /** The constants the plugins give the service script at start; none of this build's plugins has any. */
    public void getPluginConstants(IGZLSuccessErrorCallback callback) {
        callback.onSuccess("{}");
    }

    /** Reads the plugins' start constants in a context. */
    public static class ConstantsLoader {
        private Context context;

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Starts the service layer on the framework; without one the pages run the framework themselves. */
    public void loadFramework(MiniApp miniApp, IGZLResultCallback<Boolean> callback) {
        if (serviceEnvironment != null) {
            serviceEnvironment.initialize(miniApp, callback);
        } else {
            callback.onResult(true);
        }
    }

    public void release() {
        if (serviceEnvironment != null) {
            serviceEnvironment.destroy();
        }
        for (IWebViewPage page : pages.values()) {
            page.release();
        }
        pages.clear();
    }

    /** The pages take the theme. */
    public void applyTheme(boolean isDarkTheme) {
        for (IWebViewPage page : pages.values()) {
            page.onThemeChanged(isDarkTheme);
        }
    }

    /** The service script takes the theme. */
    public void onThemeChanged(boolean isDarkTheme) {
        if (serviceEnvironment != null) {
            serviceEnvironment.evaluateScript("window.gzlConstant.systemInfo.theme='" + (isDarkTheme ? "dark" : "light") + "'", null);
        }
    }
}
