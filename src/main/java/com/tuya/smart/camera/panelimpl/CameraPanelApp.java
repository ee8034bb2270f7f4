package com.tuya.smart.camera.panelimpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.camera.panelimpl.doorbell.view.DoorBellCallActivity;
import com.tuya.smart.camera.panelimpl.playback.view.PlayBackPanelActivity;

import unnamed.EventRouter;

/**
 * Opens the camera panels: "camera_playback" (extras devId and, optional, month yyyyMM) the SD-card
 * playback of a camera; "camera_doorbell_call" (extras devId, messageId) a ringing doorbell call.
 */
public class CameraPanelApp extends EventRouter {
    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
        Class<?> screen = null;
        if (TextUtils.equals(url, "camera_playback")) {
            screen = PlayBackPanelActivity.class;
        } else if (TextUtils.equals(url, "camera_doorbell_call")) {
            screen = DoorBellCallActivity.class;
        }
        if (screen != null) {
            Intent intent = new Intent(context, screen);
            if (params != null) {
                intent.putExtras(params);
            }
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
