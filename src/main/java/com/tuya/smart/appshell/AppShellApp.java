package com.tuya.smart.appshell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.appshell.activity.AppShellActivity;

import unnamed.EventRouter;

/**
 * Router of the "home" and "resetToHome" links: opens the home shell over a cleared task.
 */
public class AppShellApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
        Intent intent = new Intent(context, AppShellActivity.class);
        if (params != null) {
            intent.putExtras(params);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
