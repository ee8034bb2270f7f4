/*
 * Listens for module events and starts one PushNoticeManager when a login event arrives for an
 * application it has not yet started for; routing does nothing.
 */
package com.tuya.smart.messagepush;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.api.MicroContext;

import unnamed.EventRouter;
import unnamed.PushNoticeManager;

/** The wearable module: on sign-in the notice bridge to the wearables starts, once for the running app. */
public class MessagePushApp extends EventRouter {
    private PushNoticeManager manager;
    private Context startedFor;

    @Override
    public void invokeEvent(String eventName, Bundle params) {
        // The application is compared by reference, so repeated login events for the same running
        // app do not start a second manager.
        if (TextUtils.equals(eventName, "global_user_event") && params.getBoolean("login")
                && startedFor != MicroContext.getApplication()) {
            startedFor = MicroContext.getApplication();
            manager = new PushNoticeManager();
            manager.init(startedFor);
        }
    }

    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
    }
}
