package com.tuya.smart.jsbridge.base.webview;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.tuya.smart.jsbridge.JsBridgeIds;
import com.tuya.smart.jsbridge.base.component.FossilJSComponent;
import com.tuya.smart.jsbridge.business.bean.Response;

import unnamed.BridgeCall;
import unnamed.HostPolicy;

/**
 * The page's way to the app's plugins, as window.TYUniApi: invoke(module, method, params, callbackId)
 * runs the plugin API through the plugins' channel (UniApiChannel) and answers
 * window.__tyUniApiCallback__(callbackId, {"success":..,"data":..,"errorCode":..,"errorMsg":..});
 * hybrid(pageUrl, hybridUrl, protocol) hands a "hybrid://TYUniApi:1/Module.method?{params}" link to
 * the hybrid-URL component, which runs it here without an answer; popup(url, data) opens a page of
 * a listed host over this one (WebPopupDialog, tag "popup"), whose messages come to
 * window.__tyPopupMessage__(tag, message).
 */
public class UniApiJSComponent extends FossilJSComponent {
    static final String NAME = "TYUniApi";

    private final MiniApp app;

    public UniApiJSComponent(BridgeCall call, MiniApp app) {
        super(call);
        this.app = app;
        // a popup restored with the re-created screen answers this screen's page
        WebPopupDialog popup = (WebPopupDialog) call.getActivity().getFragmentManager().findFragmentByTag("popup");
        if (popup != null) {
            popup.setMessageListener(this::onPopupMessage);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    @JavascriptInterface
    public void invoke(String module, String method, String params, final String callbackId) {
        app.callNative(call.getActivity(), module, method, params, null, new IApiResultCallback<String>() {
            @Override
            public void onSuccess(String data, String callback) {
                Response response = new Response();
                response.setSuccess(true);
                JSONObject result = parse(data);
                response.setData(result != null ? result.get("data") : null);
                answer(callbackId, response);
            }

            @Override
            public void onError(String error, String callback) {
                Response response = new Response();
                JSONObject result = parse(error);
                response.setErrorMsg(result != null ? result.getString("errorMsg") : error);
                response.setErrorCode(Response.REQUEST_OTHER_FAIL);
                answer(callbackId, response);
            }
        });
    }

    @JavascriptInterface
    public boolean hybrid(String pageUrl, String hybridUrl, String protocol) {
        return Boolean.TRUE.equals(call.getDispatcher().dispatch(JsBridgeIds.plugin_dispatch_component,
                JsBridgeIds.plugin_dispatch_exe_action, new Object[]{pageUrl, hybridUrl, protocol}));
    }

    @JavascriptInterface
    public void popup(final String url, final String data) {
        if (!HostPolicy.check(call, Uri.parse(url).getHost()).first) {
            return;
        }
        call.runOnMainThread(() -> WebPopupDialog.show(call.getActivity(), "popup", url, JSON.parse(data), this::onPopupMessage));
    }

    private void onPopupMessage(String tag, String message) {
        call.runOnMainThread(() -> call.getWebView().evaluateJavascript(
                "javascript:window.__tyPopupMessage__(" + JSON.toJSONString(tag) + "," + JSON.toJSONString(message) + ")"));
    }

    /** A hybrid link's action "Module.method" with its JSON params. */
    @Override
    public boolean execute(String event, String paramsJson) {
        int dot = event == null ? -1 : event.lastIndexOf('.');
        if (dot <= 0) {
            return false;
        }
        invoke(event.substring(0, dot), event.substring(dot + 1), paramsJson, null);
        return true;
    }

    private static JSONObject parse(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void answer(final String callbackId, Response response) {
        if (callbackId == null) {
            return;
        }
        final String script = "javascript:window.__tyUniApiCallback__(" + JSON.toJSONString(callbackId) + ","
                + JSON.toJSONString(response) + ")";
        call.runOnMainThread(() -> call.getWebView().evaluateJavascript(script));
    }
}
