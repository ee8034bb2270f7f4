/*
 * Intercepts mini-app bridge calls and checks them against the app's authorization lists before
 * they run. The key module.method selects the list that applies. Network, upload and download
 * calls are matched by the host of their url parameter, while the two API-request calls are
 * matched by their api parameter. A failing check reports an error through the callback, records a
 * tracking event when the name is not listed, and returns CONSUMED so the call stops. Every other
 * call returns NEXT, and in debug mode all calls do.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.AuthControl;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;
import com.tuya.smart.gzlminiapp.core.utils.MiniAppAuthUtils;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述：小程序api鉴权拦截器
 */
public class MiniAppApiChecker extends ApiInterceptor {
    private final MiniApp miniApp;
    /**
     * api控制信息
     */
    private AuthControl authControl;

    /**
     * A null MiniApp, missing app info or missing AuthControl all fall back to a default
     * AuthControl, so intercept never reads a null authControl.
     */
    public MiniAppApiChecker(MiniApp miniApp) {
        this.miniApp = miniApp;
        final MiniAppInfo miniAppInfo = miniApp != null ? miniApp.getMiniAppInfo() : null;
        authControl = miniAppInfo != null ? miniAppInfo.getAuthControlVO() : null;
        if (authControl == null) {
            authControl = new AuthControl();
        }

    }

    @Override
    public InterceptResult intercept(ApiRequest request,
                                     IGZLSuccessErrorCallback<String> callback) {
        // 调试模式下不做鉴权
        if (DebugJsLoader.debugMode) {
            return InterceptResult.NEXT;
        }
        // For example, module "TYUniNetworkManager" with method "request" gives
        // "TYUniNetworkManager.request". Keys not listed in the switch keep the NEXT default.
        String apiKey = request.module + "." + request.method;
        List<String> apiLists = null;
        InterceptResult interceptResult = InterceptResult.NEXT;
        switch (apiKey) {
            // The highway call uses the prefix matching in checkApiWhitelist. The Atop call below
            // uses the same auth API list, but through MiniAppAuthUtils.isAuthorized.
            case "TYUniMiniHighwayManager.apiRequestByHighway":
                //api 调用
                apiLists = authControl.getAuthApiList();
                interceptResult = checkApiWhitelist(request.params, apiLists,
                        callback);
                break;
            case "TYUniNetworkManager.request":
                //request 调用
                apiLists = authControl.getLegalRequestDomainNameList();
                interceptResult = checkWhitelist(request.params, true, apiLists,
                        callback);
                break;
            case "TYUniUploadFileManager.uploadFile":
                //文件上传
                apiLists = authControl.getLegalUploadFileDomainNameList();
                interceptResult = checkWhitelist(request.params, true, apiLists,
                        callback);
                break;
            case "TYUniDownloadFileManager.downloadFile":
                //文件下载
                apiLists = authControl.getLegalDownloadFileDomainNameList();
                interceptResult = checkWhitelist(request.params, true, apiLists,
                        callback);
                break;
            case "TYUniAPIRequestManager.apiRequestByAtop":
                // apiRequest 调用
                apiLists = authControl.getAuthApiList();
                interceptResult = checkWhitelist(request.params, false, apiLists,
                        callback);
                break;
            default:
                break;
        }
        return interceptResult;
    }

    @Override
    public String getRequestApiName(@NotNull ApiRequest request) {
        return request.apiName;
    }

    private InterceptResult checkWhitelist(String requestUrl, boolean needUrlLegalCheck, List<String> legalUrlList,
                                           IGZLSuccessErrorCallback<String> callback) {
        // needUrlLegalCheck chooses the key: the host of the url parameter for network calls, or
        // the api parameter for API calls.
        String key = needUrlLegalCheck ? getUrlHost(requestUrl) : getApiName(requestUrl);
        if (!MiniAppAuthUtils.isAuthorized(legalUrlList, key)) {
            //处理没有白名单的场景 --- api不在白名单
            callbackError(
                    callback, needUrlLegalCheck ? TYUniPluginError.MINIAPP_DOMAIN_UNCONFIGURED
                            : TYUniPluginError.MINIAPP_API_UNCONFIGURED);
            // Domain misses and API misses are recorded by different trackers.
            if (needUrlLegalCheck) {
                MiniAppAuthUtils.trackUnauthorized(miniApp, 0, key, 1);
            } else {
                MiniAppTracker.trackUnauthorizedApi(miniApp, key);
            }
            return InterceptResult.CONSUMED;
        }

        // A listed host goes through a second check. A checkDomain result of 1 rejects it with an
        // invalid-domain error and records no tracking event.
        if (needUrlLegalCheck && MiniAppAuthUtils.checkDomain(miniApp, key, 0) == 1) {
            callbackError(
                    callback, TYUniPluginError.MINIAPP_INVALID_DOMAIN);
            return InterceptResult.CONSUMED;
        }
        return InterceptResult.NEXT;
    }

    private InterceptResult checkApiWhitelist(String requestApi, List<String> legalApiList,
                                              IGZLSuccessErrorCallback<String> callback) {
        String apiName = getApiName(requestApi);
        boolean apiAuth = false;
        // A null or empty list leaves apiAuth false, so every call is rejected. With a non-empty
        // list, an empty api name is allowed.
        if (legalApiList != null && !legalApiList.isEmpty()) {
            // 名称为空时不做拦截
            apiAuth = true;
            if (!TextUtils.isEmpty(apiName)) {
                apiAuth = false;
                for (String api : legalApiList) {
                    // An entry matches exactly or as a prefix, so an entry "device." authorizes
                    // the api "device.info".
                    if (TextUtils.equals(api, apiName) || apiName.startsWith(api)) {
                        apiAuth = true;
                        break;
                    }
                }
            }
        }


        if (!apiAuth) {
            //处理没有白名单的场景 --- api不在白名单
            callbackError(
                    callback, TYUniPluginError.MINIAPP_API_UNCONFIGURED);
            MiniAppTracker.trackUnauthorizedApi(miniApp, apiName);
            return InterceptResult.CONSUMED;
        }
        return InterceptResult.NEXT;
    }

    private String getApiName(String url) {
        return getParam(url, "api");
    }

    private String getUrlHost(String url) {
        String urlStr = getParam(url, "url");
        String urlHost = "";
        if (!TextUtils.isEmpty(urlStr)) {
            Uri uri = Uri.parse(urlStr);
            urlHost = uri.getHost();
        }

        return urlHost;
    }
}
