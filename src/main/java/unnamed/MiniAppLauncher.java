/*
 * Opens a mini app page for a device by building a navigation Bundle and passing it to Router. The
 * UI info comes from the panel bean if present, otherwise from the device's product bean. Its type
 * and client id decide whether to launch and which app id to use. The result is reported as an int
 * status through resolveStatus or launchMiniApp; prepare does no setup that affects the launch.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.panelcaller.bean.PanelBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.UiInfo;

import java.util.ArrayList;

/**
 * A Utility to launch mini app.
 */

public class MiniAppLauncher extends PageNode {

    /**
     * -1 means no group, and then no groupId is put in the bundle; the constructor without groupId
     * leaves it at -1.
     */
    private long groupId = -1;
    private final String miniAppId;
    private final Activity activity;
    private final PanelBean panelBean;
    private final Bundle extras;

    /**
     * Leaves groupId at -1, so launches from this instance never send a groupId.
     */
    public MiniAppLauncher(Activity activity, PanelBean uiData, Bundle extras, String appId) {
        this.activity = activity;
        this.panelBean = uiData;
        this.extras = extras;
        this.miniAppId = appId;
    }

    /**
     * Constructor with groupId
     *
     * @param activity      activity
     * @param panelBean     panelBean
     * @param extras        extras
     * @param groupId       group id, -1 if none
     * @param appId         miniApp id
     */
    public MiniAppLauncher(Activity activity, PanelBean panelBean, Bundle extras, long groupId, String appId) {
        this.activity = activity;
        this.panelBean = panelBean;
        this.extras = extras;
        this.groupId = groupId;
        this.miniAppId = appId;
    }

    @Override
    public void prepare() {
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.mark(0);
        Filler.mark(0);
        Filler.touch();
    }

    @Override
    public int resolveStatus(Object deviceBean) {
        // Casts the argument straight to DeviceBean, so any other non-null type throws
        // ClassCastException before launching.
        int status = launchMiniApp((DeviceBean) deviceBean);
        Filler.touch();
        Filler.touch();
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        Filler.mark(0);
        Filler.touch();
        return status;
    }

    /**
     * @return 1 on launch, 2 if the panel does not support MiniApp, 4 on error
     */
    public int launchMiniApp(DeviceBean deviceBean) {
        // The panel's UI info takes precedence over the device's, and the device is consulted only
        // when the panel has none.
        UiInfo uiInfo = null;
        if (PanelUtil.hasUiInfo(panelBean)) {
            uiInfo = panelBean.getUiInfo();
        } else if (deviceBean != null && deviceBean.getProductBean() != null) {
            uiInfo = deviceBean.getProductBean().getUiInfo();
        }

        // With neither source available, nothing can be resolved, so the error status is returned.
        if (uiInfo == null) {
            return 4;
        }

        String type = uiInfo.getType();
        String typeMessage = "UiInfo type: " + type;
        boolean isMiniApp = TextUtils.equals("SMART_MINIPG", type);
        String miniAppMessage = "isMiniApp: " + isMiniApp + ", this.miniAppId = " + this.miniAppId;

        // A launcher built with an explicit app id skips the type check and launches even when the
        // UI info is not of the "SMART_MINIPG" type.
        if ((!isMiniApp) && this.miniAppId == null) {
            return 2;
        }

        if (activity == null) {
            return 4;
        }

        // Copies the caller's extras into a new Bundle, so the keys added below are not written
        // into the caller's Bundle.
        Bundle bundle = null;
        if (extras != null) {
            bundle = new Bundle(extras);
        } else {
            bundle = new Bundle(2);
        }
        String miniAppIdFromUiInfo = uiInfo.getBizClientId();
        String uiInfoIdMessage = "miniAppId from UiInfo is " + miniAppIdFromUiInfo;
        // The custom miniApp id takes priority
        String appId = this.miniAppId != null ? this.miniAppId : miniAppIdFromUiInfo;
        bundle.putString("url", new Uri.Builder().scheme("godzilla").authority(appId).toString());
        ArrayList<String> devIds = new ArrayList<String>(1);
        // The device check comes after the bundle is built, so a null device still returns the
        // error status and nothing is navigated.
        if (deviceBean == null) {
            return 4;
        }
        String uuid = deviceBean.getDevId();
        devIds.add(uuid);
        bundle.putStringArrayList("devIds", devIds);
        bundle.putString("deviceId", uuid);
        if (groupId != -1) {
            bundle.putLong("groupId", groupId);
        }
        bundle.putInt("devType", 3);
        // Navigation happens only after all keys are in the bundle; 1 is returned without any
        // confirmation from Router.
        Router.navigate(Router.build(activity, "miniApp", bundle));

        return 1;
    }

}
