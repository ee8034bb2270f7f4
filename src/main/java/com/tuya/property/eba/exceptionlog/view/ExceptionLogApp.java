/*
 * Maps a router string to a screen; only one route opens anything.
 */
package com.tuya.property.eba.exceptionlog.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.eba.exceptionlog.view.activity.ExceptionLogActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;

public class ExceptionLogApp extends EventRouter {

    @Override
    public void route(Context context, String router, Bundle bundle, int requestCode) {
        // Switching on a String throws NullPointerException when router is null; unmatched routes
        // fall through and do nothing.
        switch (router) {
            case "ty_py_eba_alert_record": {
                Intent intent = new Intent(context, ExceptionLogActivity.class);
                intent.putExtras(bundle);
                // The cast requires the context to be an Activity, else ClassCastException.
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
            }
            break;
        }
    }
}
