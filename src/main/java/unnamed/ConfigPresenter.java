/*
 * Wraps one asynchronous cloud call in a BaseModel. requestConfig sends it through the held
 * Business, and the callback stores each returned link in two preference stores before reporting
 * back through the handler-based result methods. onDestroy releases the Business when the owner
 * goes away.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.android.user.bean.CommonConfigBean;

/**
 * Fetches the app's common pages ("tuya.m.common.config.get": privacy policy and service
 * agreement), stores them where the splash stores them ("common_config_privacy",
 * "common_config_serviceagreement") and answers 1 with the asked key, or 2 with the error.
 */
public class ConfigPresenter extends BaseModel {
    private final Business business = new Business();

    public ConfigPresenter(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * The tag is not sent; it only comes back in the success result so the caller can tell which
     * request finished.
     */
    public void requestConfig(final String tag) {
        business.asyncRequest(new ApiParams("tuya.m.common.config.get", "1.0"), CommonConfigBean.class,
                new Business.ResultListener<CommonConfigBean>() {
                    @Override
                    public void onFailure(BusinessResponse response, CommonConfigBean result, String apiName) {
                        resultError(2, response.getErrorCode(), response.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse response, CommonConfigBean result, String apiName) {
                        // A null bean still reports success, just without storing anything.
                        if (result != null) {
                            store("common_config_privacy", result.getPrivacy());
                            store("common_config_serviceagreement", result.getService_url());
                        }
                        resultSuccess(1, tag);
                    }
                });
    }

    /**
     * Writes the same key to both the plain and the secure preference store; a null link leaves
     * both stores with their old value.
     */
    private static void store(String key, String url) {
        if (url != null) {
            PreferencesUtil.set(key, url);
            TYSecurityPreferenceGlobalUtil.set(key, url);
        }
    }

    @Override
    public void onDestroy() {
        business.onDestroy();
    }
}
