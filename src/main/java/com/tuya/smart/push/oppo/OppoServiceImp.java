/*
 * Answers OppoService queries by delegating to HeytapPushManager: a push-support check, and
 * opening the notification settings or permission screens.
 */
package com.tuya.smart.push.oppo;

import com.heytap.msp.push.HeytapPushManager;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.push.api.OppoService;

public class OppoServiceImp extends OppoService {
    /**
     * oppo是否可用
     */
    @Override
    public boolean isSupportOppoPush() {
        // The SDK is initialised with the application context before the support check, so each
        // call runs init again.
        HeytapPushManager.init(MicroContext.getContext(), false);
        boolean isSupportPush = HeytapPushManager.isSupportPush();
        return isSupportPush;
    }

    /**
     * 前往通知设置页面
     */
    @Override
    public void openNotificationSetting() {
        HeytapPushManager.openNotificationSettings();
    }

    /**
     * 请求通知权限页面
     */
    @Override
    public void requestNotificationPermission() {
        HeytapPushManager.requestNotificationPermission();
    }

}
