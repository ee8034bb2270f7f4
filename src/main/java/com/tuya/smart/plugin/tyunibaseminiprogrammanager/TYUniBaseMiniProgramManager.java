/*
 * Serves a mini-program navigation request from the plugin channel. The mini-app base plugin
 * service is looked up once at construction, and each call forwards the request's fields to it and
 * turns its outcome into a reply on the success or error callback. When the lookup found nothing,
 * every call instead fails at once with an internal error.
 */
package com.tuya.smart.plugin.tyunibaseminiprogrammanager;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.TYUniBasePlugin;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.open.api.AbsMiniAppBasePluginService;
import com.tuya.smart.gzlminiapp.open.callback.MiniAppResultCallback;
import com.tuya.smart.plugin.tyunibaseminiprogrammanager.bean.ToMiniProgramBean;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

import unnamed.Tracer;

public class TYUniBaseMiniProgramManager extends TYUniBasePlugin implements ITYUniBaseMiniProgramManagerSpec {

    private final AbsMiniAppBasePluginService basePluginService;

    public TYUniBaseMiniProgramManager(UniContext uniContext) {
        super(uniContext);
        // Looked up only here; a null result is kept and dealt with on each call, so construction
        // itself does not fail.
        basePluginService = (AbsMiniAppBasePluginService) MicroContext.findService(AbsMiniAppBasePluginService.class.getName());
    }

    @Override
    public void navigateToMiniProgram(ToMiniProgramBean toMiniProgramBean, ITYUniChannelCallback<TYPluginResult> successCallback, ITYUniChannelCallback<TYPluginResult> errorCallback) {
        Tracer.mark(0);
        if (basePluginService != null) {
            // The bean's five fields pass through unchanged, and toMiniProgramBean must be
            // non-null here or this line throws NullPointerException.
            basePluginService.navigateToMiniProgram(getUniContext(), toMiniProgramBean.appId, toMiniProgramBean.path, toMiniProgramBean.extraData, toMiniProgramBean.envVersion, toMiniProgramBean.shortLink, new MiniAppResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The service's result object is dropped, so the caller learns only that
                    // navigation succeeded.
                    PluginResultHelper.success(successCallback);
                }

                @Override
                public void onError(TYUniPluginError error) {
                    PluginResultHelper.fail(errorCallback, error);
                }
            });
        } else {
            PluginResultHelper.failWithMessage(errorCallback, TYUniPluginError.INTERNAL_ERROR, "-1", "Service is null");
        }
        // Runs as soon as the service call returns, which need not be after either callback has
        // fired.
        Tracer.mark(0);
        Tracer.clear();
        Tracer.mark(0);
        Tracer.clear();
    }
}
