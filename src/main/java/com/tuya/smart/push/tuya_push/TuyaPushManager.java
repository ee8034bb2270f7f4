/*
 * Registers this device for the SDK's own push channel with a token built from the user id and
 * device id, and can later tear that registration down. registerTuyaPush sends the token through
 * the personal-center plugin. Only after that call succeeds does it attach the shared static
 * callback and track the registration. The callback reports each received push to the stat service
 * and then passes it to the push center for parsing.
 */
package com.tuya.smart.push.tuya_push;

import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.PhoneUtil;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.PushCenterService;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.interior.api.ITuyaPersonalCenterPlugin;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.pushcenter.track.PushTrackStatHelper;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.push.TuyaPushBean;
import com.tuya.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

class TuyaPushManager {

    private static final String TAG = "TuyaPushManager";
    private static final String PREFIX_MB = "mb/";


    public static void registerTuyaPush() {
        final String pushToken = tuyaPushTokenGenetor();
        if (!TextUtils.isEmpty(pushToken)) {
            final ITuyaPersonalCenterPlugin iTuyaPersonalCenterPlugin = PluginManager.service(ITuyaPersonalCenterPlugin.class);
            if (iTuyaPersonalCenterPlugin != null) {
                // The push listener is attached and the registration tracked only in onSuccess; on
                // error nothing is registered or tracked.
                iTuyaPersonalCenterPlugin.getPushInstance().registerDevice(pushToken, "tuya", new IResultCallback() {
                    @Override
                    public void onError(String s, String s1) {
                        String msg = "registerDevice error: " + s + "   " + s1;
                    }

                    @Override
                    public void onSuccess() {
                        iTuyaPersonalCenterPlugin.getPushInstance().registerTuyaPushListener(pushToken, callback);
                        //push register success, log
                        PushTrackStatHelper.trackRegister(pushToken, "tuya");
                    }
                });
            }
        }
    }

    /**
     * Builds "mb/<uid>/<device id>"; for example, uid "u1" and device id "d9" give "mb/u1/d9".
     */
    private static String tuyaPushTokenGenetor() {
        // mb/uid/device_id
        String device_id = PhoneUtil.getDeviceID(TuyaSmartNetWork.mAppContext);
        ITuyaUserPlugin iTuyaUserPlugin = PluginManager.service(ITuyaUserPlugin.class);
        String uid = null;
        if (iTuyaUserPlugin != null) {
            User user = iTuyaUserPlugin.getUserInstance().getUser();
            // A plugin with no current user yields an empty uid, which gives a token such as
            // "mb//d9".
            uid = user != null ? user.getUid() : "";
        }
        String genertorToken = PREFIX_MB + uid + "/" + device_id;
        String msg = "Genetor pushtoken: " + genertorToken;
        return genertorToken;
    }

    /**
     * One instance is shared by every registration; pushes that arrive with null data are neither
     * tracked nor parsed.
     */
    static ITuyaDataCallback callback = new ITuyaDataCallback<TuyaPushBean>() {
        @Override
        public void onSuccess(TuyaPushBean pushData) {
            //statistics
            StatService statService = (StatService) MicroContext.getServiceManager().findServiceByInterface(StatService.class.getName());
            // The event is sent only when both the stat service and the push data exist; the
            // parsing step below does not depend on it.
            if (statService != null && pushData != null) {
                // A capacity of 2 fits the two fields tracked, msgId and t.
                Map<String, String> stringHashMap = new HashMap<>(2);
                stringHashMap.put("msgId", pushData.getMsgId());
                stringHashMap.put("t", pushData.getT());
                statService.trackEvent("59380e480d54a067e1a164ea90f45d37", stringHashMap);
            }

            // The push center is looked up through ServiceFinder, whereas the stat service above
            // comes from MicroContext's service manager.
            PushCenterService pushCenterService = (PushCenterService) ServiceFinder.getInstance().findServiceByInterface(PushCenterService.class.getName());
            if (null != pushCenterService) {
                if (pushData != null) {
                    pushCenterService.parseTuyaPushBean(pushData);
                }
            }
        }

        @Override
        public void onError(String code, String error) {
        }
    };


    /**
     * Does nothing when the plugin is unavailable; otherwise it calls onDestroy on the plugin's
     * push instance.
     */
    public static void unRegisterTuyaPush() {
        ITuyaPersonalCenterPlugin iTuyaPersonalCenterPlugin = PluginManager.service(ITuyaPersonalCenterPlugin.class);
        if (null != iTuyaPersonalCenterPlugin) {
            iTuyaPersonalCenterPlugin.getPushInstance().onDestroy();
        }
    }
}
