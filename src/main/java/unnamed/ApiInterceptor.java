package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.smart.gzlminiapp.core.api.callback.IGZLSuccessErrorCallback;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;

/**
 * A step a plugin API call passes before it reaches the plugin: NEXT lets it on, CONSUMED answers
 * it here.
 */
public abstract class ApiInterceptor {
    public enum InterceptResult {
        NEXT,
        CONSUMED
    }

    public abstract InterceptResult intercept(ApiRequest request, IGZLSuccessErrorCallback<String> callback);

    public abstract String getRequestApiName(ApiRequest request);

    /** Answers the call with the error as the plugins' error result. */
    protected void callbackError(IGZLSuccessErrorCallback<String> callback, TYUniPluginError error) {
        if (callback != null) {
            TYPluginResult result = new TYPluginResult();
            result.errorCode = error.name();
            result.errorMsg = error.name();
            callback.onError(JSON.toJSONString(result));
        }
    }

    /** A text field of the call's JSON arguments, null when absent or unreadable. */
    protected String getParam(String params, String key) {
        try {
            JSONObject json = JSON.parseObject(params);
            return json != null ? json.getString(key) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
