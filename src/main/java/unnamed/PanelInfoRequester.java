/*
 * Builds one call to the panel info API, version 1.0, and lets the base business class send it
 * asynchronously, parsing the answer into UiInfo for the listener.
 */
package unnamed;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.panelcaller.bean.PanelInfoReqBean;
import com.tuya.smart.sdk.bean.UiInfo;

/**
 * Asks the cloud for the panel of a product in a scene.
 */
public class PanelInfoRequester extends Business {
    private static final String API_PANEL_INFO = "tuya.m.panel.info.get";

    public void request(PanelInfoReqBean request, Business.ResultListener<UiInfo> listener) {
        TuyaApiParams params = new ApiParams(API_PANEL_INFO, "1.0");
        params.putPostData("pid", request.getPid());
        params.putPostData("scene", request.getScene());
        // pid and scene are always posted; extension only when present, so a null one is left out.
        if (request.getExtension() != null) {
            params.putPostData("extension", request.getExtension());
        }
        asyncRequest(params, UiInfo.class, listener);
    }
}
