/*
 * Requests a product panel's texts from the cloud. On success it stores the response string under
 * a key built from the product id and then tells the listener. On failure it passes the error code
 * and message to the listener and stores nothing. One Business instance serves every request of
 * this model, and onDestroy passes the end of the model's life on to it.
 */
package com.syteno.stencil.global.model;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Fetches the language texts of a product's panel (API tuya.m.i18n.get 3.0) and keeps them under
 * "panel_i18n_<productId>".
 */
public class I18nUpdateModel {

    public interface I18nUpdateListener {
        void onSuccess();

        void onFailure(String errorCode, String errorMsg);
    }

    private final Business business = new Business();

    public void update(final String productId, String productVer, final I18nUpdateListener listener) {
        TuyaApiParams params = new ApiParams("tuya.m.i18n.get", "3.0");
        // The request needs the signed-in session.
        params.setSessionRequire(true);
        params.putPostData("productId", productId);
        params.putPostData("productVer", productVer);
        // The fixed fields send moduleName "h5", endId 2 and osId 0, so only the product id and
        // version differ between calls.
        params.putPostData("moduleName", "h5");
        params.putPostData("endId", 2);
        params.putPostData("osId", 0);
        business.asyncRequest(params, String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse response, String result, String apiName) {
                listener.onFailure(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, String result, String apiName) {
                // The result string is stored as returned. For example, product "p1" is written
                // under the key "panel_i18n_p1".
                PreferencesUtil.set("panel_i18n_" + productId, result);
                listener.onSuccess();
            }
        });
    }

    public void onDestroy() {
        business.onDestroy();
    }
}
