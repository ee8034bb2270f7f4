package com.tuya.smart.push.api;

import android.content.Intent;

import com.tuya.smart.api.bean.PushBean;
import com.tuya.smart.api.service.ApiServiceBase;

/** Reads the push carried by a tapped vivo notification and hands it to the push center. */
public abstract class VivoParsePushService extends ApiServiceBase {
    public abstract PushBean parseIntent(Intent intent);

    public abstract void vivoJump(PushBean pushBean);
}
