/*
 * Builds request parameters for the mini-program backend and sends them through the inherited
 * Business methods, either blocking (syncRequest, which returns a BusinessResult) or with a
 * callback (asyncRequest with a ResultListener). Every request requires a session and carries the
 * host app's package name as bundleId. The sync and async info queries share one parameter
 * builder. That builder also writes a default framework info into a MiniApp that has none, so
 * building the parameters can change the MiniApp passed in.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.business.BusinessResult;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.CodeConfigResult;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.version.GZLMiniAppVersion;

import org.jetbrains.annotations.Nullable;

public class MiniAppInfoBusiness extends Business {

    /**
     * 查询code
     */
    public BusinessResult<CodeConfigResult> queryEntranceConfig(JSONArray entranceCodes) {
        // A null array returns null instead of a BusinessResult, so callers must check for null.
        // An empty array is still sent, as its JSON string form.
        if (entranceCodes == null) {
            return null;
        }
        TuyaApiParams params = new ApiParams("tuya.m.miniprogram.entrance.config.get", "1.0");
        params.setSessionRequire(true);
        params.putPostData("entranceCodes", entranceCodes.toJSONString());
        params.putPostData("bundleId", MicroContext.getContext().getPackageName());
        return syncRequest(params, CodeConfigResult.class);
    }

    public BusinessResult<MiniAppFrameworkInfo> queryBasicLibrary(String version) {
        TuyaApiParams params = new ApiParams("tuya.m.miniprogram.basiclibrary.get", "1.0");
        params.setSessionRequire(true);
        params.putPostData("containerVersion", version);
        params.putPostData("bundleId", MicroContext.getContext().getPackageName());
        // The same DebugUtils mark is sent here as whiteMark and in the info query as userMark.
        params.putPostData("whiteMark", DebugUtils.getMark());
        return syncRequest(params, MiniAppFrameworkInfo.class);
    }

    public BusinessResult<MiniAppInfo> queryMiniAppInfo(MiniApp miniApp, @Nullable String customVersion) {
        // The sync form passes no experience code, so experienceCode is never sent on this path.
        return syncRequest(buildInfoParams(miniApp, customVersion, null), MiniAppInfo.class);
    }

    public void queryMiniAppInfoAsync(MiniApp miniApp, @Nullable String customVersion, @Nullable String experience, ResultListener<MiniAppInfo> resultListener) {
        asyncRequest(buildInfoParams(miniApp, customVersion, experience), MiniAppInfo.class, resultListener);
    }

    private ApiParams buildInfoParams(MiniApp miniApp, @Nullable String customVersion, @Nullable String experience) {
        ApiParams params = new ApiParams("tuya.m.miniprogram.info.get", "4.0");
        params.setSessionRequire(true);
        params.putPostData("miniprogramId", miniApp.getMiniAppId());
        MiniAppFrameworkInfo jsLibInfo = miniApp.getFrameworkInfo();
        // When the MiniApp has no framework info, the default is fetched and stored on the MiniApp
        // so later builds reuse it. If the default is also null, nothing is stored and
        // jssdkVersion is sent as an empty string.
        if (jsLibInfo == null) {
            jsLibInfo = MiniAppFrameworkProvider.getDefaultFrameworkInfo();
            if (jsLibInfo != null) {
                miniApp.setFrameworkInfo(jsLibInfo);
            }
        }
        params.putPostData("jssdkVersion", jsLibInfo != null ? jsLibInfo.getJssdkVersion() : "");
        params.putPostData("bundleId", MicroContext.getContext().getPackageName());
        // TextUtils.isEmpty treats null and "" alike, so either value leaves the optional field
        // out of the request.
        if (!TextUtils.isEmpty(customVersion)) {
            params.putPostData("miniprogramVersion", customVersion);
        }
        if (!TextUtils.isEmpty(experience)) {
            params.putPostData("experienceCode", experience);
        }
        // The dependencies and user mark go into one JSON object, which is sent as the single
        // string field paramsJson rather than as separate post fields.
        JSONObject params1 = new JSONObject();
        params1.put("dependencies", GZLMiniAppVersion.getDependencies());
        params1.put("userMark", DebugUtils.getMark());
        params.putPostData("paramsJson", params1.toJSONString());
        return params;
    }

    public void queryI18nAsync(String miniAppId, String lang, String frameworkVersion, ResultListener<String> listener) {
        TuyaApiParams params = new ApiParams("tuya.m.miniprogram.i18n.get", "1.0");
        params.setSessionRequire(true);
        params.putPostData("miniProgramId", miniAppId);
        params.putPostData("langKey", lang);
        params.putPostData("version", frameworkVersion);
        params.putPostData("bundleId", MicroContext.getContext().getPackageName());
        // The response is handed to the listener as a raw String rather than parsed into a bean.
        asyncRequest(params, String.class, listener);
    }

}
