/*
 * Passes push alarm data from the personal-center plugin on to the push center service.
 * registerCallBack subscribes this object as the plugin's push alarm listener. Each PushAlarmBean
 * that later reaches onResult is handed to PushCenterService for parsing.
 */
package com.tuya.smart.push.pushalarm;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.push.bean.PushAlarmBean;
import com.tuya.smart.api.PushCenterService;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.interior.api.ITuyaPersonalCenterPlugin;
import com.tuya.smart.sdk.api.ITuyaGetBeanCallback;

public class PushAlarmApp implements ITuyaGetBeanCallback<PushAlarmBean> {
    private static final String TAG = "PushAlarmApp";

    public void registerCallBack() {
        ITuyaPersonalCenterPlugin personalCenterPlugin = PluginManager.service(ITuyaPersonalCenterPlugin.class);
        // When the plugin service cannot be found, no listener is registered.
        if (personalCenterPlugin != null) {
            personalCenterPlugin.getPushInstance().registerPushAlarmListener(this);
        }

    }

    public void unRegisterCallBack() {
    }

    @Override
    public void onResult(PushAlarmBean pushAlarmBean) {
        // The service is looked up again on every result. If none is registered under the
        // interface name, the bean is dropped.
        PushCenterService pushCenterService = (PushCenterService) MicroServiceManager.getInstance().findServiceByInterface(PushCenterService.class.getName());
        if (pushCenterService != null) {
            pushCenterService.parsePushAlarmBean(pushAlarmBean);
        }
    }
}
