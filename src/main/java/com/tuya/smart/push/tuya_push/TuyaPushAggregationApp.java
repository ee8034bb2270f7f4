package com.tuya.smart.push.tuya_push;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.push.pushmanager.manager.PushHelper;

import unnamed.EventRouter;

/**
 * The module of the own long-link push (its presence selects the "TuyaPushAggregation" channel): on sign-in the
 * push channel is chosen and registered, on sign-out every channel is unregistered.
 */
public class TuyaPushAggregationApp extends EventRouter {
    @Override
    public void invokeEvent(String eventName, Bundle params) {
        if (TextUtils.equals(eventName, "global_user_event")) {
            if (params.getBoolean("login")) {
                PushHelper.getInstance().initPush();
            } else {
                PushHelper.getInstance().unRegister();
            }
        }
    }

    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
    }
}
