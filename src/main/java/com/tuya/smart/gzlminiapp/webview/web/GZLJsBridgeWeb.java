/*
 * Connects a GZLWebView page to its MiniApp in both directions. Methods marked
 * @JavascriptInterface are called from page script and pass commands, DOM changes and callbacks to
 * the MiniApp along with the page id. The IWebViewBridge overrides and onIDEDomChange send data
 * back by building "javascript:" strings that run on the main thread. viewHandler calls that
 * arrive before the page reports onViewLoaded are queued and replayed in order once it does.
 * setMiniApp must be called before script reaches the forwarding methods, because they use miniApp
 * without a null check.
 */
package com.tuya.smart.gzlminiapp.webview.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.gzlminiapp.core.api.IWebViewBridge;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.webview.bean.InvokeMethod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ThemeScript;

@Keep
public class GZLJsBridgeWeb implements IWebViewBridge {

    private final String TAG = "==IDEA== GZLJsBridgeWeb";
    private final GZLWebView webView;
    private MiniApp miniApp;
    /**
     * Holds viewHandler calls made before the page has loaded. The list is also the lock that
     * keeps the isViewLoaded check and the queue in step.
     */
    private List<InvokeMethod<String>> listCacheInvokeMethods;
    /**
     * Volatile so that isViewLoaded() callers on other threads see the flag once onViewLoaded sets
     * it.
     */
    private volatile boolean isViewLoaded = false;
    private final Handler mainHandler;

    public GZLJsBridgeWeb(GZLWebView webView) {
        this.webView = webView;
        // Bound to the main looper because evaluateJavascript must run on the UI thread, while
        // JavascriptInterface calls arrive on a background thread.
        mainHandler = new Handler(Looper.getMainLooper());
        listCacheInvokeMethods = new CopyOnWriteArrayList<>();
    }

    /**
     * Runs only under the lock after isViewLoaded is true, so each replayed viewHandler call posts
     * its script instead of queueing again. The lock is reentrant, so viewHandler taking it again
     * does not block. The clear then empties the queue.
     */
    private void runCacheMethod(){
        if(listCacheInvokeMethods != null && !listCacheInvokeMethods.isEmpty()){
            for (InvokeMethod invokeMethod : listCacheInvokeMethods) {
                String temp = "runCacheMethod invoke: " + invokeMethod.args;
                viewHandler(invokeMethod.callbackId, (String)invokeMethod.args);
            }
            listCacheInvokeMethods.clear();
        }
    }

    public boolean isViewLoaded() {
        return isViewLoaded;
    }

    /**
     * 处理JS的方法
     * @param cmd
     */
    @JavascriptInterface
    public void nativeInvokes(String cmd, int callbackId){
        String val = "--nativeInvoke--..call service= callbackId: " +  callbackId + ", args: " + cmd;
        miniApp.nativeInvoke(webView.getPageId(), callbackId, cmd);
    }


    public void onIDEDomChange(String message){
       String valLog ="GZLJsBridgeWeb..----onIDEDomChange----message="+message;
        if(webView != null && !webView.isDestroyed()){
            // The message is appended as is, so it must already be a valid JavaScript expression,
            // such as JSON text.
            final StringBuffer script = new StringBuffer("javascript:onIDEDomChange(")
                    .append(message).append(");");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        webView.evaluateJavascript(script.toString(),null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onNativeDomChange(String domChange){
        miniApp.onNativeDomChange(webView.getPageId(), domChange);
    }

    @JavascriptInterface
    public void onViewLoaded() {
        // The flag is set and the queue drained under the same lock that viewHandler checks. A
        // call that races with loading is therefore either queued before the drain or sent
        // directly, and none are dropped.
        synchronized (listCacheInvokeMethods) {
            isViewLoaded=true;
            // 页面加载前缓存的调用现在执行
            runCacheMethod();
        }
        if(miniApp != null) {
            MiniAppTracker.trackViewLoaded(miniApp);
        }
        if(webView != null){
            // The page-loaded notices run on the main thread. miniApp is read into a local
            // variable so that the null check and the call use the same value.
            mainHandler.post(() -> {
                webView.onPageLoaded();
                MiniApp app = this.miniApp;
                if (app != null) {
                    app.onPageLoaded(webView.getPageId());
                }
            });

        }
    }

    @Override
    public void serviceHandlerCallback(int callbackId, Object data) {
        String tempLog = "--serviceHandlerCallback--..= callbackId: " +  callbackId + ", data: " + data;
        if(webView != null && !webView.isDestroyed()){
            // For example, callbackId 7 with data {"ok":true} gives
            // javascript:__gzlSendMsgCallback__(7,{"ok":true});, so data's toString must be a
            // valid script literal.
            final StringBuffer script = new StringBuffer("javascript:__gzlSendMsgCallback__(")
                    .append(callbackId)
                    .append(",")
                    .append(data).append(");");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        webView.evaluateJavascript(script.toString(),null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    public void setMiniApp(MiniApp miniApp) {
        this.miniApp = miniApp;
    }

    public void updateThemeJs(){
        // A javascript: URL passed to loadUrl runs the theme script in the page that is already
        // loaded.
        String js = "javascript:" + ThemeScript.themeScript();
        webView.loadUrl(js);
    }

    @Override
    public void viewHandler(int callbackId, String value) {
        String logMsg = "--viewHandler--..pageId: " +  (webView != null ? webView.getPageId() : "null")
                 + ", callbackId: " + callbackId + ", args: " + value;

        synchronized (listCacheInvokeMethods) {
            // Before load, the call is stored with its callbackId and runCacheMethod sends it
            // later.
            if(!isViewLoaded){
                InvokeMethod<String> tempMethod = new InvokeMethod();
                tempMethod.callbackId = callbackId;
                tempMethod.args = value;
                listCacheInvokeMethods.add(tempMethod);
                return;
            }
        }

        if(webView != null && !webView.isDestroyed()){
            // For example, value {"a":1} with callbackId 3 gives
            // javascript:window.gzlJSBridge.viewHandler({"a":1}, window.gzlViewHandlerBack(3)).
            StringBuilder script = new StringBuilder("javascript:window.gzlJSBridge.viewHandler(")
                    .append(value)
                    .append(", ")
                    .append("window.gzlViewHandlerBack(")
                    .append(callbackId)
                    .append(")")
                    .append(")");

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        webView.evaluateJavascript(script.toString(),null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * 通知MiniApp需要回调处理前端页面方法执行
     * @param callbackId
     * @param value
     */
    @JavascriptInterface
    public void viewHandlerMethodCallback(int callbackId, String value) {
        String logMsg = "--viewHandlerMethodCallback--..= callbackId: " +  callbackId + ", args: " + value;
        // Passes the page's reply for an earlier viewHandler callback id back to the MiniApp.
        miniApp.viewHandlerMethodCallback(callbackId, value);
    }

    @JavascriptInterface
    public void viewInvoke(String args, int callbackId) {
        String valLog = "--viewInvoke--..call service= callbackId: " +  callbackId + ", args: " + args;
        miniApp.viewInvoke(webView.getPageId(), callbackId, args);
    }

    @JavascriptInterface
    public void viewInvokeNative(String name, String args){
       // 手势监听 前端是否需要拦截左滑动和回退事件
        if (name.equals("setBackInterceptState")){
            // Only setBackInterceptState is acted on and other names are ignored. getBooleanValue
            // yields false when "status" is absent, which turns interception off.
            JSONObject jsonObject = JSON.parseObject(args);
            boolean status = jsonObject.getBooleanValue("status");
            if (webView != null) {
                webView.setBackEventHandler(status);
            }
        }
    }
}
