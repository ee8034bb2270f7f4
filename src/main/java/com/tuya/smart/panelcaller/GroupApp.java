package com.tuya.smart.panelcaller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.EventRouter;

/**
 * Router of the group page (link "group", extra "extra_group_id"), which GroupActionHandler opens
 * to manage a group that has no device to show.
 */
public class GroupApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, GroupActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
