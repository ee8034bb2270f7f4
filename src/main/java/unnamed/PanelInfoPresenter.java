/*
 * Opens a device panel by fetching UI info for the device's product and the scene given in the
 * arguments, then handing an updated copy of the device to resolve. openPanel checks its inputs
 * and starts a request only when no result has arrived yet and a usable scene exists. A successful
 * response is cached as JSON in secure global preferences. Non-silent requests then apply the UI
 * info, while silent ones only clear state. prepare tears down any pending business and requester
 * work.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.panelcaller.bean.PanelInfoReqBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.UiInfo;

public class PanelInfoPresenter extends AbstractGroupPresenter<DeviceBean> {
    Activity activity;
    Bundle arguments;
    private PanelInfoRequester infoRequester;
    /**
     * Set by both callbacks, and once true it makes openPanel return 2 without sending another
     * request.
     */
    boolean resultReceived;
    Business business;

    public PanelInfoPresenter(Activity activity, Bundle arguments) {
        this.arguments = arguments;
        this.activity = activity;
        infoRequester = new PanelInfoRequester();
    }

    private void requestPanelInfo(final DeviceBean deviceBean, final String scene, final boolean silent) {
        PanelInfoReqBean request = new PanelInfoReqBean();
        request.setPid(deviceBean.getProductId());
        request.setScene(com.tuya.smart.utils.k.a(scene));
        // The optional "extension" argument is sent only when it is non-empty.
        String extension = this.arguments.getString("extension");
        if (!TextUtils.isEmpty(extension)) {
            request.setExtension(extension);
        }

        this.infoRequester.request(request, new Business.ResultListener<UiInfo>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, UiInfo uiInfo, String reqId) {
                resultReceived = true;
                // The cache key uses the raw scene, not the value set on the request: product "p1"
                // with scene "3" gives "p1_3" and "p1_3_appRnVersion".
                String jsonKey = deviceBean.getProductId() + "_" + scene;
                String appRnVersionKey = jsonKey + "_appRnVersion";
                String uiInfoStr = JSON.toJSONString(uiInfo);
                TYSecurityPreferenceGlobalUtil.set(jsonKey, uiInfoStr);
                TYSecurityPreferenceGlobalUtil.set(appRnVersionKey, uiInfo.getAppRnVersion());
                if (!silent) {
                    applyUiInfo(deviceBean, uiInfo);
                } else {
                    clearState();
                }

            }

            @Override
            public void onFailure(BusinessResponse businessResponse, UiInfo uiInfo, String reqId) {
                resultReceived = true;
                // A silent request fails without any error shown to the user, but both paths still
                // clear state.
                if (!silent) {
                    com.tuya.smart.network.error.api.ApiNetworkErrorManager.handleError(activity, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
                clearState();
            }
        });
    }

    @Override
    public void prepare() {
        if (this.business != null) {
            this.business.onDestroy();
        }
        if (this.infoRequester != null) {
            this.infoRequester.onDestroy();
        }
    }

    @Override
    public int openPanel(DeviceBean deviceBean) {
        // Code 4 means there is no device or device id, and a toast is shown.
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
            com.tuya.smart.utils.w.c(this.activity, com.tuya.smart.panelcaller.R.string.no_device_found);
            return 4;
        }
        // Code 2 means nothing was requested: a result was already received, there are no
        // arguments, or the scene is empty or "0".
        if (this.resultReceived || this.arguments == null || TextUtils.isEmpty(this.arguments.getString("scene")) || "0".equals(this.arguments.getString("scene"))) {
            return 2;
        }
        requestPanelInfo(deviceBean, this.arguments.getString("scene"), false);
        return 0;
    }

    public void applyUiInfo(DeviceBean deviceBean, UiInfo uiInfo) {
        String appRnVersion = uiInfo.getAppRnVersion();
        // The JSON round trip builds a separate DeviceBean, so the caller's bean is not changed.
        DeviceBean model = JSON.parseObject(JSON.toJSON(deviceBean).toString(), DeviceBean.class);
        // An empty version keeps the version already on the copied device.
        if (!TextUtils.isEmpty(appRnVersion)) {
            model.setAppRnVersion(appRnVersion);
        }
        model.getProductBean().setUiInfo(uiInfo);
        resolve(model);
    }

}
