/*
 * Builds session-authenticated platform API requests and sends them through the inherited
 * asyncRequest, which delivers the parsed response to the listener. Two methods fetch H5 i18n text
 * for a product, and the third fetches UI upgrade information.
 */
package unnamed;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.syteno.stencil.bean.UiBean;

public class LocalizationBusiness extends Business {

    public void getI18nByProduct(String productId, ResultListener<String> listener) {
        // Fixed endId and osId values are sent on every call; the response reaches the listener as
        // a raw String.
        TuyaApiParams apiParams = new ApiParams("tuya.m.i18n.get", "2.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("productId", productId);
        apiParams.putPostData("moduleName", "h5");
        apiParams.putPostData("endId", 2);
        apiParams.putPostData("osId", 0);
        asyncRequest(apiParams, String.class, listener);
    }


    public void getI18nByProductVersion(String productId, String productVer, ResultListener<String> listener) {
        // This is the same call at API version 3.0, with productVer added to the post data.
        TuyaApiParams apiParams = new ApiParams("tuya.m.i18n.get", "3.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("productId", productId);
        apiParams.putPostData("productVer", productVer);
        apiParams.putPostData("moduleName", "h5");
        apiParams.putPostData("endId", 2);
        apiParams.putPostData("osId", 0);
        asyncRequest(apiParams, String.class, listener);
    }

    /**
     * 获取 UI 升级信息
     */
    public void getUiBean(String uiId, String uiType, String uiPhase, ResultListener<UiBean> relationCallback) {

        // The response is parsed into a UiBean before it reaches relationCallback.
        TuyaApiParams apiParams = new ApiParams("s.m.ui.upgrade", "2.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("uiId", uiId);
        apiParams.putPostData("uiType", uiType);
        apiParams.putPostData("uiPhase", uiPhase);
        asyncRequest(apiParams, UiBean.class, relationCallback);
    }

}
