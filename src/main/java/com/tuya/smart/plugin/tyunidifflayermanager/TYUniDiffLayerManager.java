/*
 * Connects calls from the uni channel to a diff-layer service that is looked up through
 * ServiceFinder on every call, so nothing is cached between calls. nativeDisabled passes a flag to
 * that service and answers the caller itself. nativeInovke builds an InvokeParams and hands it,
 * with both callbacks, to the service. When the lookup returns null, both methods answer through
 * the second callback with UNDEFINED_SERVICE_ERROR. onNativeEvent goes the other way: it posts
 * native data into the uni context as a named event.
 */
package com.tuya.smart.plugin.tyunidifflayermanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.PluginBase;
import com.tuya.android.universal.base.UniContext;
import com.tuya.android.universal.base.DummyContentFactory;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.gzlminiapp.core.api.difflayer.AbsMiniAppDiffLayerService;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeDisabledParam;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeParams;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData;

import unnamed.Tracer;

/**
 * Holds no state besides the constant TAG and the UniContext kept by PluginBase, so calls do not
 * depend on each other's order.
 */
public class TYUniDiffLayerManager extends PluginBase implements ITYUniDiffLayerManagerSpec {
    private static final String TAG = "TYUniDiffLayerManager";

    /**
     * The context given here is read back later through getUniContext(): for the host context in
     * nativeInovke and as the target of posted events.
     */
    public TYUniDiffLayerManager(UniContext uniContext) {
        super(uniContext);
    }

    /**
     * The first callback is the success channel and the second is the error channel. The parameter
     * is dereferenced before the lookup, so a null nativeDisabledParam throws NullPointerException
     * instead of reaching either callback.
     */
    @Override
    public void nativeDisabled(NativeDisabledParam nativeDisabledParam, ITYUniChannelCallback<TYPluginResult<String>> iTYUniChannelCallback, ITYUniChannelCallback<TYPluginResult> iTYUniChannelCallback2) {
        String message = "nativeDisabled was called , nativeDisabled == " + nativeDisabledParam.nativeDisabled;

        // The lookup uses the interface's fully qualified class name as its key. A null result
        // means no implementation is registered.
        AbsMiniAppDiffLayerService absMiniAppDiffLayerService = (AbsMiniAppDiffLayerService) ServiceFinder.getInstance().findServiceByInterface(AbsMiniAppDiffLayerService.class.getName());
        if (absMiniAppDiffLayerService != null) {
            absMiniAppDiffLayerService.setNativeDisabled(nativeDisabledParam.nativeDisabled);
            // Success is reported only after setNativeDisabled returns, with a null payload. If
            // the service throws, neither callback is invoked here.
            PluginResultHelper.callbackSuccess(iTYUniChannelCallback, null);
        } else {
            PluginResultHelper.callbackError(iTYUniChannelCallback2, TYUniPluginError.UNDEFINED_SERVICE_ERROR, "Not Found Service : AbsMiniAppDiffLayerService");
        }
    }

    /**
     * Unlike nativeDisabled, this method never reports success itself. Both callbacks are passed
     * to the service, which decides how and when to answer.
     */
    @Override
    public void nativeInovke(NativeParams nativeParams, ITYUniChannelCallback<TYPluginResult<Object>> iTYUniChannelCallback, ITYUniChannelCallback<TYPluginResult> iTYUniChannelCallback2) {
        String message = "nativeInovke => { apiName : " + nativeParams.apiName + " , id : " + nativeParams.id + " , type : " + nativeParams.type + " }";

        AbsMiniAppDiffLayerService absMiniAppDiffLayerService = (AbsMiniAppDiffLayerService) ServiceFinder.getInstance().findServiceByInterface(AbsMiniAppDiffLayerService.class.getName());
        if (absMiniAppDiffLayerService != null) {
            // Each of the five request fields, including pageId, is moved into the service's own
            // bean, so the service sees no plugin bean types.
            InvokeParams invokeParams = new InvokeParams();
            invokeParams.apiName = nativeParams.apiName;
            invokeParams.pageId = nativeParams.pageId;
            invokeParams.id = nativeParams.id;
            invokeParams.type = nativeParams.type;
            invokeParams.params = nativeParams.params;

            // The host context from UniContext is passed along with the request. The callbacks may
            // therefore be invoked later, outside this call.
            absMiniAppDiffLayerService.nativeInvoke(invokeParams, this.getUniContext().getHostContext(), iTYUniChannelCallback, iTYUniChannelCallback2);
        } else {
            PluginResultHelper.callbackError(iTYUniChannelCallback2, TYUniPluginError.UNDEFINED_SERVICE_ERROR, "Not Found Service : AbsMiniAppDiffLayerService");
        }
        // These calls run after either branch, once the service call has returned or the error has
        // been sent. Their results are not used.
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
    }

    /**
     * Forwards a native event to the uni context.
     */
    @Override
    public void onNativeEvent(NativeUploadData nativeUploadData) {
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        String message = "nativeUploadData => eventName = " + nativeUploadData.eventName;
        // The event name is the fixed string "TYUniDiffLayerManager.onNativeEvent", whatever
        // eventName holds. The whole NativeUploadData object is passed as the payload, not just
        // its event name.
        DummyContentFactory.postEvent(getUniContext(), "TYUniDiffLayerManager.onNativeEvent", nativeUploadData);
    }
}
