package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

/**
 * <p>Utility methods for share bundle analysis.</p>
 */

public class ShareBundleUtils {

    // convert bundle to json string
    public static String bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                // If one key fails, the whole method returns null instead of partial JSON.
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                return null;
            }
        }
        return json.toString();
    }

    /**
     * transform device share type based on share bundle and deviceBean.
     * @param shareBundle bundle which contains share info.
     * @param deviceBean deviceBean
     * @return <p>Device share type is one of below</p>
     * <ul>
     *   <li>1: wifi device</li>
     *   <li>2: wifi device which supports grouping</li>
     *   <li>4: shared device</li>
     *   <li>6: mesh device that supports grouping</li>
     *   <li>8: mesh device</li>
     * </ul>
     */
    public static int getDeviceShareType(Bundle shareBundle, DeviceBean deviceBean) {
        // The shared check comes first, so a shared mesh or group-capable device still returns 4.
        if (ShareBundleUtils.isShared(shareBundle)) {
            return 4;
        }
        // Mesh types require both the mesh id and the node id to be non-empty. Otherwise the
        // device is typed as wifi.
        if (deviceBean.isBleMesh() && !TextUtils.isEmpty(deviceBean.getMeshId())
                && !TextUtils.isEmpty(deviceBean.getNodeId())) {
            return deviceBean.isSupportGroup() ? 6 : 8;
        }
        return deviceBean.isSupportGroup() ? 2 : 1;
    }

    /**
     * transform group share type based on share bundle and groupBean.
     * @param shareBundle bundle which contains share info.
     * @param groupBean groupBean
     * @return <p>Group share type is one of the following</p>
     * <ul>
     *   <li>3: simple group</li>
     *   <li>5: shared group</li>
     *   <li>7: mesh group</li>
     * </ul>
     */
    public static int getGroupShareType(Bundle shareBundle, GroupBean groupBean) {
        // A null groupBean is allowed and yields 3 unless shared. shareBundle must not be null.
        if (ShareBundleUtils.isShared(shareBundle)) {
            return 5;
        } else if (groupBean != null && !TextUtils.isEmpty(groupBean.getMeshId())
                && (groupBean.getGroupType() == 1 || isCustomGroup(groupBean))) {
            return 7;
        } else {
            return 3;
        }
    }


    /**
     * judge whether the device or gruop is shared.
     * @param shareBundle bundle which contains is shared info.
     * @return true mean shared false means not shared.
     */
    private static boolean isShared(Bundle shareBundle) {
        // A missing "share" key counts as not shared.
        return shareBundle.getBoolean("share", false);
    }

    // Whether it is a custom group: group type 3 that is not standard.
    private static boolean isCustomGroup(GroupBean groupBean) {
        return groupBean.getGroupType() == 3 && !groupBean.isStandard();
    }
}
