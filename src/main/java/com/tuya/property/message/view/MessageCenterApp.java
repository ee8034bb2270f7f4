package com.tuya.property.message.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.message.view.activity.MessageCenterActivity;

import unnamed.EventRouter;

/**
 * Router of the message centre (link "ty_py_message_center", opened from the home page with the
 * project under "community_id").
 */
public class MessageCenterApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
