/*
 * Decides, for a device passed in as untyped page-node input, whether its gateway should be
 * upgraded. If so, it starts the upgrade through UpgradeHelper, logs a statistics event and
 * returns status 4; otherwise it returns status 2.
 */
package unnamed;

import android.app.Activity;

import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.tuya.smart.sdk.bean.UiInfo;
import com.tuya.smart.statapi.StatService;
import com.tuya.smart.upgrade.UpgradeHelper;

import java.util.HashMap;
import java.util.Map;

public class HgwVersionChecker extends PageNode {
    private Activity activity;

    public HgwVersionChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void prepare() {
    }

    @Override
    public int resolveStatus(Object extraData) {
        // extraData must be a DeviceBean; any other type throws ClassCastException here.
        DeviceBean deviceBean = (DeviceBean) extraData;

        return checkHgwVersion(deviceBean);
    }

    public int checkHgwVersion(DeviceBean deviceBean) {
        HgwBean hgwBean = deviceBean.getHgwBean();
        // A device without an HgwBean passes a null version to the check.
        String version = hgwBean != null ? hgwBean.version : null;
        // Status 2 is returned only when both TuyaUtil checks return false: the gateway version
        // against 3.5 and pv against 2.3. If either returns true, the upgrade path runs.
        if (!TuyaUtil.checkHgwLastVersion(version, 3.5f)&& !TuyaUtil.checkPvLastVersion(deviceBean.getPv(), 2.3f)){
            return 2;
        }
        // 升级网关
        UpgradeHelper.getInstance(activity).startUpgrade();
        reportHgwUpgrade(deviceBean, version);
        return 4;
    }
    private void reportHgwUpgrade(DeviceBean deviceBean, String fromVer) {
        ProductBean productBean = deviceBean.getProductBean();
        // Logging is skipped silently when product or UI info is missing or no StatService is
        // registered. The result field carries the old gateway version and pv as one JSON string.
        if (productBean == null) {
            return;
        }
        UiInfo uiInfo = productBean.getUiInfo();
        if (uiInfo == null) {
            return;
        }
        StatService retService = (StatService) ServiceFinder.getInstance().findService(StatService.class.getName());
        if (retService != null) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("uiVersion", uiInfo.getUi());
            map.put("pId", deviceBean.getProductId());
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("hgw", fromVer);
            jsonObject.put("pv", deviceBean.getPv());
            map.put("result", jsonObject.toJSONString());
            retService.logEvent("d97f4f3a949d98c95cc1f63b3215c7d4", map);
        }
    }

}
