/*
 * Turns a vivo notification intent into a PushBean and passes it to the push center service.
 * parseIntent parses the "skipContent" extra with PushUtil and returns null when the extra is
 * empty, cannot be parsed, or parsing throws. vivoJump forwards a non-null bean to the service
 * located through ServiceFinder.
 */
package com.tuya.smart.push.vivo;

import android.content.Intent;
import android.text.TextUtils;

import com.tuya.smart.api.PushCenterService;
import com.tuya.smart.api.bean.PushBean;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.push.api.VivoParsePushService;
import com.tuya.smart.pushcenter.utils.PushUtil;

public class VivoParsePushServiceImpl extends VivoParsePushService {
    private static final String TAG = "PUSH-VivoManager";

    @Override
    public PushBean parseIntent(Intent intent) {
        try {
            String vivoIntent = intent.getStringExtra("skipContent");
            if (!TextUtils.isEmpty(vivoIntent)) {
                PushBean bean = PushUtil.parseMessage(vivoIntent);
                if (bean != null) {
                    return bean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void vivoJump(PushBean pushBean) {
        Object obj = ServiceFinder.getInstance().findService(PushCenterService.class.getName());
        PushCenterService service = (PushCenterService) obj;
        // If either the service or the bean is null, the bean is dropped silently.
        if (service == null || pushBean == null) {
            return;
        }
        service.parsePushBean(pushBean);
    }
}
