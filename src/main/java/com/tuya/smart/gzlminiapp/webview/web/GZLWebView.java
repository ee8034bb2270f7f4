package com.tuya.smart.gzlminiapp.webview.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.gzlminiapp.core.api.IWebViewBridge;
import com.tuya.smart.gzlminiapp.core.api.IWebViewPage;
import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.difflayer.DiffLayerManager;
import com.tuya.smart.gzlminiapp.core.difflayer.DiffLayer;
import com.tuya.smart.gzlminiapp.core.difflayer.ElementAreaManager;
import com.tuya.smart.gzlminiapp.core.difflayer.widget.DiffLayerView;
import com.tuya.smart.gzlminiapp.core.event.MiniAppOpenEvent;
import com.tuya.smart.gzlminiapp.core.event.MiniAppOpenModel;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.FileUrlValidator;
import com.tuya.smart.gzlminiapp.core.utils.LoadErrorTracker;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.track.DeviceTierResolver;
import com.tuya.smart.jsbridge.dsbridge.DWebView;

import java.io.File;
import java.util.Map;

/**
 * 基于 webview 的渲染层
 */
public class GZLWebView extends LoadMoreWebView implements IWebViewPage, View.OnLongClickListener {

    private final String logTag = GZLWebView.class.getSimpleName();
    /**
     * Assigned by loadPage even when that call then rejects its input; null before that, and
     * startLoadTimeout, getActivity and the touch lookup treat null as no page.
     */
    private MiniApp miniApp;
    private String pagePath;
    private String pageId;
    private boolean destroyed = false;
    private IOnScrollListener scrollListener;
    private OnPageLoadListener pageLoadListener;
    /**
     * volatile, so a value written through setBackEventHandler on one thread is seen by
     * hasBackEventHandler on another.
     */
    private volatile boolean backEventHandled = false;

    private GZLJsBridgeWeb jsBridge;
    private MiniAppWebViewClient webViewClient;
    /**
     * Bound to the main looper, so the timeout task runs on the UI thread whichever thread started
     * the timer.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the latest timeout task; startLoadTimeout replaces it, so earlier tasks are
     * reachable only if cancelled before replacement.
     */
    private Runnable loadTimeoutTask;

    public GZLWebView(Context context) {
        super(context);
        initWebView();
    }

    /**
     * 初始化 WebView
     * 包括 setting、Client、JS Bridge
     */
    @SuppressLint("all")
    private void initWebView() {
        // WebView 通用默认配置
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = getSettings();
        settings.setSavePassword(false);
        // Cache and history are cleared at construction, so a new instance starts without content
        // from earlier pages.
        clearCache(true);
        clearHistory();
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDatabaseEnabled(true);
        String databaseDir = getContext().getCacheDir().getAbsolutePath() + "/webcache";
        settings.setDatabasePath(databaseDir);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Text zoom is pinned at 100 percent, so the system font scale does not resize page text.
        settings.setTextZoom(100);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // WebView 小程序默认配置
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        setOverScrollMode(WebView.OVER_SCROLL_NEVER); // 禁止滚动越界
        settings.setSupportMultipleWindows(false); // 不允许弹窗
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies and the mixed-content mode are set only from API 21, where these
            // methods exist.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
            // Mixed content is never allowed, so https pages cannot load http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Remote WebView debugging follows the app's debug flag.
        DWebView.setWebContentsDebuggingEnabled(DebugUtils.isDebug());
        // WebView 焦点配置
        setFocusable(true);
        requestFocus(View.FOCUS_DOWN);
        setOnLongClickListener(this);
        // WebView Client、JS Bridge 设置
        webViewClient = new MiniAppWebViewClient();
        setWebChromeClient(new GZLWebChromeClient(this));
        setWebViewClient(webViewClient);
        jsBridge = new GZLJsBridgeWeb(this);
        // The bridge is exposed to page scripts as window.nativeJSBridge; it is registered here,
        // before any loadUrl, so it exists when the first page runs.
        addJavascriptInterface(jsBridge, "nativeJSBridge");
    }

    // 取消白屏超时检测
    private void cancelLoadTimeout() {
        mainHandler.removeCallbacks(loadTimeoutTask);
    }

    /**
     * 页面拼接规则：
     * 1. 保持原地址不变
     * 2. 添加后缀 .html
     * 3. 添加 webcache 唯一标识符参数
     * 4. 判断是否需要添加前缀 /
     * 5. 添加地址前缀 path
     * 6. 添加地址前缀 file://
     */
    private String buildPageUrl(MiniApp miniApp, String pagePath, String webCacheId) {
        // With no app or an empty path the path comes back unchanged, possibly null, instead of a
        // file URL.
        if (miniApp == null || TextUtils.isEmpty(pagePath)) {
            return pagePath;
        }
        StringBuilder sb = new StringBuilder();
        // 1. 是否包含 ?
        if (pagePath.contains("?")) {
            int i = pagePath.indexOf("?");
            sb.append(pagePath.substring(0, i));    // 2. 添加文件名
            sb.append(".html");                     // 3. 添加后缀
            sb.append(pagePath.substring(i));       // 4. 添加原地址参数
            sb.append("&webviewId=").append(webCacheId);    // 5. 添加 webcache 参数
        } else {
            sb.append(pagePath);                    // 2. 添加原地址参数
            sb.append(".html");                     // 3. 添加后缀
            sb.append("?webviewId=").append(webCacheId);    // 4. 添加 webcache 参数
        }
        String addr = AppPaths.getAppRootPath(miniApp.getAppInfo());
        // 4. 添加文件路径
        if (!pagePath.startsWith(File.separator)) {
            sb.insert(0, File.separator);
        }
        sb.insert(0, addr);
        // 5. 添加 file 前缀
        sb.insert(0, "file://");
        String url = sb.toString();
        return url;
    }

    private boolean isUrlAllowed(String url) {
        // Only file-scheme URLs go through the validator; other schemes such as "about:blank", and
        // empty or null URLs, return true.
        if (!TextUtils.isEmpty(url) && "file".equals(Uri.parse(url).getScheme())) {
            // file 协议的地址需经过校验后才允许加载
            return FileUrlValidator.isAllowed(url);
        }
        return true;
    }

    // 如果页面长时间未回调 onPageLoaded，当做页面白屏处理
    private void onLoadTimeout() {
        // The white-screen state, error report and tracking event are produced only when the
        // bridge still reports the view as not loaded.
        if (!jsBridge.isViewLoaded()) {
            miniApp.setWhiteScreen(true);
            LoadErrorTracker.getInstance().report(miniApp, LoadErrorTracker.ErrorType.LOAD_JS_WHITE_SCREEN);
            MiniAppTracker.trackWhiteScreen(miniApp, pagePath);
        }
        cancelLoadTimeout();
    }

    // 获取 Diff 图层事件派发器
    private ElementAreaManager getCurrentPageTouchEventDispatcher() {
        if (miniApp == null) {
            return null;
        }
        DiffLayerManager layerManager = DiffLayerManager.getInstance();
        // The diff layer is looked up by app id and version, then the touch dispatcher by this
        // page's id; either missing gives null.
        DiffLayer diffLayer = layerManager.getDiffLayer(miniApp.getAppId(), miniApp.getAppVersion());
        if (diffLayer != null) {
            return diffLayer.getTouchDispatcher(pageId);
        }
        return null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onPageLoaded() {
        if (pageLoadListener != null) {
            pageLoadListener.onPageLoaded();
        }
        if (miniApp != null) {
            // The listener is notified first, then an open event carrying the app id and version
            // is sent on the live event bus.
            MiniAppOpenModel model = new MiniAppOpenModel(miniApp.getAppId(), miniApp.getAppVersion());
            TuyaLiveBus.of(MiniAppOpenEvent.class).a().send(model);
        }
    }

    public void startLoadTimeout() {
        if (miniApp == null) {
            return;
        }
        // 页面在限定时间内未加载成功，按白屏处理
        DeviceTierResolver.DeviceLevel deviceLevel = DeviceTierResolver.getDeviceLevel(getContext());
        // Example: a normal device waits 5000 ms and a HIGH or BEST device 3000 ms; a debug build
        // adds 6000, giving 11000 or 9000 ms.
        long delayTime = 5000;
        if (deviceLevel == DeviceTierResolver.DeviceLevel.HIGH || deviceLevel == DeviceTierResolver.DeviceLevel.BEST) {
            delayTime = 3000; // 高端机
        }
        if (DebugUtils.isDebug()) {
            delayTime += 6000;
        }

        // Each call cancels any pending task before replacing it. cancelLoadTimeout removes only
        // the task held here at that moment.
        cancelLoadTimeout();
        loadTimeoutTask = () -> onLoadTimeout();
        mainHandler.postDelayed(loadTimeoutTask, delayTime);
    }

    @Override
    public void onThemeChanged(boolean isDarkTheme) {
        // 更新 JS 中的主题相关代码
        jsBridge.updateThemeJs();

        // 向 JS 写入当前系统主题
        String themeStr = isDarkTheme ? "dark" : "light";
        // The bridge theme code is updated first, then systemInfo.theme is set, then onThemeChange
        // is called, so the callback runs after the new value is written.
        String setterStr = "javascript:" + "window.gzlConstant.systemInfo.theme='" + themeStr + "'";
        this.evaluateJavascript(setterStr, null);
        // 向 JS 回调主题变更
        String themeChangeStr = isDarkTheme ? "dark" : "light";
        String callbackStr = "javascript:" + "window.onThemeChange('" + themeChangeStr + "')";
        this.evaluateJavascript(callbackStr, null);
    }

    @Override
    public void loadPage(MiniApp miniApp, String pageId, String id) {
        // All three fields are overwritten before validation, so a rejected call still replaces
        // the previous page's state.
        this.miniApp = miniApp;
        this.pageId = pageId;
        this.pagePath = id;
        if (miniApp == null || TextUtils.isEmpty(id)) {
            String errorMsg = "---miniApp obj is null, miniApp: " + miniApp + ". Or pagePath is null: " + id;
            return;
        }
        // 设置小程序实例，提供回调
        jsBridge.setMiniApp(miniApp);
        if (webViewClient != null) {
            webViewClient.setMiniAppContext(miniApp);
        }
        // The page id is passed as the webviewId query value.
        String url = buildPageUrl(miniApp, id, pageId);
        loadUrl(url);
        startLoadTimeout();
    }

    @Override
    public boolean hasBackEventHandler() {
        return backEventHandled;
    }

    @Override
    public void destroy() {
        // The flag is set before the platform teardown, so isDestroyed is already true while it
        // runs.
        destroyed = true;
        super.destroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ElementAreaManager currentPageTouchEventDispatcher = getCurrentPageTouchEventDispatcher();
        if (currentPageTouchEventDispatcher == null) {
            return super.dispatchTouchEvent(event);
        }
        // A global switch in DiffLayerManager can turn off redirection for every page.
        if (DiffLayerManager.isDispatchDisabled()) {
            return super.dispatchTouchEvent(event);
        }
        // 触摸落在同层元素区域内时，交给底层的 Diff 图层处理
        if (currentPageTouchEventDispatcher.hitNativeAreas(event) && !currentPageTouchEventDispatcher.hitViewAreas(event)) {
            // The first child of the parent is taken as the layer beneath; only a DiffLayerView
            // there receives the event, and then the WebView does not.
            View parent = ((ViewGroup) getParent()).getChildAt(0);
            if (parent instanceof DiffLayerView) {
                parent.dispatchTouchEvent(event);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On down and up the view takes focus back if another view holds it, so page content can
        // keep receiving key input.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            if (!this.hasFocus()) {
                requestFocus();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 锁定横向滚动
        this.scrollTo(0, t);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void setOnScrollListener(IOnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        // Outside debug the long click is consumed, which blocks the default long-press handling;
        // in debug it is not consumed. The tracker sees every long click.
        boolean consumed = !DebugUtils.isDebug();
        ViewTrackerAgent.onLongClick(v);
        return consumed;
    }

    public Activity getActivity() {
        return miniApp != null ? miniApp.getActivity() : null;
    }

    // Named apart from View's own (hidden) getWindow(), which the platform keeps for itself.
    public Window getActivityWindow() {
        Activity activity = getActivity();
        return activity != null ? activity.getWindow() : null;
    }

    @Override
    public void loadUrl(String url) {
        try {
            // A URL rejected by the check is dropped silently; exceptions from the check or the
            // load are printed and not rethrown.
            if (isUrlAllowed(url)) {
                super.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        // Same as the single-argument overload, but exceptions are swallowed without printing.
        try {
            if (isUrlAllowed(url)) {
                super.loadUrl(url, headers);
            }
        } catch (Exception ignore) {
        }
    }

    public String getPageId() {
        return pageId;
    }

    @Override
    public IWebViewBridge getRenderBridge() {
        return jsBridge;
    }

    @Override
    public void release() {
        // The view is detached from its parent first.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        webViewClient = null;
        stopLoading();
        setWebChromeClient(null);
        setWebViewClient(null);
        clearCache(true);
        clearHistory();
        // This goes through the overridden loadUrl; the "about" scheme passes the check.
        loadUrl("about:blank");
        // Cancelling the timer here keeps the white-screen check from running on a released view.
        cancelLoadTimeout();
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        try {
            // Any exception from the platform call is swallowed; initWebView also reaches this
            // override.
            super.setOverScrollMode(overScrollMode);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setBackEventHandler(boolean catchBackEvent) {
        backEventHandled = catchBackEvent;
    }

    @Override
    public void setOnPageLoadListener(OnPageLoadListener listener) {
        this.pageLoadListener = listener;
    }
}
