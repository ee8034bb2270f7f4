/*
 * Links a JavaScript bridge to one MiniApp and forwards a few kinds of calls to it. Native sync
 * calls, method callbacks, the service-loaded signal and the "setBackInterceptState" command go to
 * that MiniApp, while reportError sends error details to the error reporter in the global
 * MiniAppManager config. The remaining methods run only Tracer calls and either return nothing or
 * return fixed values such as 0 and false. Subclasses must supply the two event callbacks and
 * release. The only shared state is the final miniApp reference set by the constructor, and every
 * method that reaches the MiniApp reads that field.
 */
package com.tuya.smart.gzlminiapp.webview.service;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.gzlminiapp.core.api.IServiceJSBase;
import com.tuya.smart.gzlminiapp.core.app.MiniAppConfig;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;

import java.util.Map;

import unnamed.Tracer;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
abstract public class BaseGZLJSBridgeJavaApiImpl<T, V> implements IServiceJSBase<V> {
    /**
     * It is built from BaseGZLJSBridgeJavaApiImpl.class rather than getClass(), so every subclass
     * instance holds the base class's simple name, not its own.
     */
    private final String TAG = BaseGZLJSBridgeJavaApiImpl.class.getSimpleName();

    /**
     * Assigned once in the constructor and never changed. It may be null: reportError,
     * onServiceLoaded and serviceInvokeNative check for that, but callNativeSync and
     * serviceHandlerMethodCallback dereference it directly.
     */
    protected final MiniApp miniApp;

    /**
     * The constructor does not check miniApp, so a null MiniApp is accepted here and only affects
     * the methods that use the field.
     */
    public BaseGZLJSBridgeJavaApiImpl(MiniApp miniApp) {
        this.miniApp = miniApp;
    }

    /**
     * Sends one error to the configured reporter, tagged with this MiniApp's id, version and JS
     * SDK version. The varargs message is split into a first part and the concatenation of the
     * rest, so callers choose which piece becomes the prefix by its position.
     */
    public void reportError(String category, final String... message) {
        // With no MiniApp there is no app id or version to attach, so the method returns after the
        // Tracer calls in this branch and never reaches the reporter.
        if(miniApp == null){
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            return;
        }

        String logMessage = "GZLJSBridgeJavaApiImpl..=reportError==errorType=" + category + "  message=" + message;
        // The config comes from the process-wide MiniAppManager singleton, not from this MiniApp,
        // so every bridge instance reports through the same reporter.
        MiniAppConfig miniAppConfig = MiniAppManager.getInstance().getConfig();
        // If either the config or its reporter is missing, the report is dropped without any
        // exception, and only the trailing Tracer calls run.
        if (null != miniAppConfig && null != miniAppConfig.getErrorReporter()) {
            // The first message part is passed on separately, the remaining parts are joined.
            StringBuilder msg = new StringBuilder();
            String msgPrefix = "";
            // For message = {"A", "B", "C"}, msgPrefix is "A" and msg becomes "BC" with no
            // separator. For a single part {"A"}, msg is "". For a null or empty message, both
            // stay "".
            if (message != null && message.length >= 1) {
                msgPrefix = message[0];
                for (int i = 1, nLength = message.length; i < nLength; i++) {
                    msg.append(message[i]);
                }
            }
            // Defaults to an empty string so the reporter still gets a non-null-by-default value
            // when the MiniApp has no app info.
            String jssdkVersion="";
            if(miniApp.getAppInfo()!=null){
                jssdkVersion=miniApp.getAppInfo().getJssdkVersion();
            }

            // The argument order is app id, app version, JS SDK version, category, first message
            // part, then the joined remaining parts.
            miniAppConfig.getErrorReporter().reportError(miniApp.getAppId(), miniApp.getAppVersion(),jssdkVersion,category, msgPrefix, msg.toString());
        }
        // These Tracer calls run on every path where miniApp is non-null, whether or not a
        // reporter was found.
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
    }

    /**
     * Returns whatever the MiniApp's invokeNativeSync returns for this app's own id and the given
     * module, method and argument string. It requires a non-null miniApp, because the field is
     * dereferenced with no check.
     */
    public String callNativeSync(String module, String method, String arguments) {
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        // The app id is taken from miniApp itself, not from the caller, so a bridge can only
        // invoke native code on behalf of the MiniApp it was built with.
        String result = miniApp.invokeNativeSync(miniApp.getAppId(), module, method, arguments);
        String logMessage = "GZLJSBridgeJavaApiImpl..=callNativeSync==moduleName=" + module + ",method=" + method + ",arguments=" + arguments + ", result: " + result;
        // The result is handed back unchanged, with no parsing or wrapping in this method.
        return result;
    }

    /**
     * The body is empty, so a call has no effect here. It is public and not final, so a subclass
     * can override it.
     */
    public void callNativeAsyncIdea(String nodeId ,String appRenderNode, String method, String arguments){ }


    /**
     * Only Tracer calls run here. Module, method, arguments and callback are not passed on
     * anywhere by this class, so the callback is not invoked from this body.
     */
    public void callNativeAsync(String module, String method, String arguments, final V callback){
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
    }

    /**
     * Only Tracer calls run. Action, params and callbackId are not forwarded or stored by this
     * class.
     */
    public void invokeIDEA(String action, String params, String callbackId) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
    }

    /**
     * Each concrete bridge must implement this. Because params is typed Map<String, ?>, an
     * implementation can read values but cannot put anything except null into the map.
     */
    abstract public void callbackMiniAppEvent(T evtCtxObj,final Map<String, ?> params);

    /**
     * Each concrete bridge must implement this to deliver an API event for the given function and
     * extension name. The event context and the JSON input string are passed through exactly as
     * the caller supplies them.
     */
    abstract public void callbackApiEvent(T evtCtxObj,
                                              final String funcName,
                                              final String extName, final String inputJson);

    /**
     * Overrides IServiceJSBase. The Tracer calls always run first, and the MiniApp is told only
     * afterwards, so the notice still happens even when the tracing runs.
     */
    @Override
    public void onServiceLoaded() {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        // Without this check a bridge built with a null MiniApp would throw here; with it, the
        // call just ends after tracing.
        if(miniApp != null){
            miniApp.onServiceLoaded();
        }
    }

    /**
     * Only Tracer calls run. The handler is not stored, so nothing in this class later reads it.
     */
    public void setGlobalGZLEventHandler(final V evtHandler){
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Only Tracer calls run, and evtHandler is not kept or used by this class.
     */
    public void setEventChannel(final V evtHandler){
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
    }

    /**
     * Passes a callback result to the MiniApp. The node identifies the page, methodId matches the
     * pending call, and methodParamStr carries the arguments.
     */
    public void serviceHandlerMethodCallback(String node, int methodId, Object methodParamStr){
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        String logMessage = "GZLJSBridgeJavaApiImpl..=serviceHandlerMethodCallback==pageId=" + node + ",callbackId=" + methodId + ",args=" + methodParamStr;
        // The three values are forwarded unchanged, and there is no null check, so a null miniApp
        // throws a NullPointerException at this point.
        miniApp.onMethodCallback(node,methodId,methodParamStr);

    }

    /**
     * Overrides IServiceJSBase. Only Tracer calls run, and methodName, methodParamStr and
     * callbackId are not dispatched anywhere by this class.
     */
    @Override
    public void serviceInvoke(String methodName, String methodParamStr, V callbackId) {
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
    }
    /**
     * Handles named commands aimed at a page node. Unknown method names fall through the switch
     * and do nothing, and a missing MiniApp makes the whole call return early.
     */
    public void serviceInvokeNative(String node, String methodName, String methodParamStr) {

        if(miniApp == null){
            return;
        }

        // A switch on a String throws a NullPointerException when methodName is null, so callers
        // must always pass a name.
        switch (methodName){
            case "setBackInterceptState":{
                // The parameter string must be a JSON object. For '{"status":true}' status is
                // true, and fastjson's getBooleanValue gives false when the key is absent, so '{}'
                // clears the interception state for that node.
                boolean status = JSON.parseObject(methodParamStr).getBooleanValue("status");
                miniApp.setBackInterceptState(node,status);
            }break;
        }

    }

    /**
     * Only Tracer calls run, and no socket or other state is touched by this class.
     */
    public void alterSocketClose() {
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
    }


    /**
     * Each subclass supplies its own cleanup, because this class holds no resources beyond the
     * MiniApp reference.
     */
    public abstract void release();


    /**
     * Always returns false after the Tracer calls, whatever setRestarting was last given.
     */
    public boolean isRestarting() {
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        return false;
    }

    /**
     * The body is empty, so the flag passed in is not stored, and isRestarting keeps returning
     * false.
     */
    public void setRestarting(boolean restart) {
    }

    /**
     * The body is empty, so a call has no effect in this class.
     */
    public void ideHotReLaunch() {
    }
    /**
     * Only Tracer calls run. The timer id is not looked up or cancelled here.
     */
    public void clearTimeout(int timerId){
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
    }

    /**
     * Always returns 0 after the Tracer calls, for any handler and interval, and no timer is
     * scheduled by this class.
     */
    public int setTimeout(V handlerId, int timeInterval){
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        return 0;
    }
    /**
     * Always returns 0, for any handler and interval, and no repeating timer is started by this
     * class.
     */
    public int setInterval(V handlerId, int timeInterval){
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        return 0;
    }
    /**
     * The body is empty, so the timer id has no effect here.
     */
    public void clearInterval(int timerId){

    }

}
