/*
 * Builds an Intent for WebContainerActivity that carries every given param as an extra. It starts
 * for a result only when the context is an Activity and requestCode is above 0. A non-Activity
 * context gets FLAG_ACTIVITY_NEW_TASK, which Android requires for starts from outside an activity.
 */
package com.tuya.smart.jsbridge.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.EventRouter;

/** The web page link "tuyaweb" (extras "Uri", "Title", "Toolbar"): opens the H5 container. */
public class WebContainerApp extends EventRouter {
    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
        Intent intent = new Intent(context, WebContainerActivity.class);
        intent.putExtras(params);
        if (context instanceof Activity && requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
