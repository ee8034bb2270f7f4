/*
 * Routes one url, "scanPreviewIoTConfig", to the preview dialog activity, but only when the host
 * app's integer resource named "appId" is in a fixed list. The app id is looked up by resource
 * name on every call. Any other url or app id is ignored with no effect.
 */
package com.tuya.smart.iot.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.iot.preview.activity.IoTPreviewDialogActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.EventRouter;
import unnamed.Tracer;

public class IoTPreviewApp extends EventRouter {

    /**
     * This fixed-size list is set once in the static initializer. route checks membership with
     * contains, which boxes the int appId before comparing.
     */
    private final static List<Integer> allowedAppIds;

    static {
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        allowedAppIds = Arrays.asList(19, 1233006116);
    }

    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {
        Tracer.begin();
        Tracer.begin();
        Tracer.begin();
        int appId = 0;
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.begin();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        Tracer.record(0);
        Tracer.begin();
        // getIdentifier returns 0 when the package has no integer resource named appId. appId then
        // stays 0, which is not in the list, so nothing opens.
        int appIdInt = context.getResources().getIdentifier("appId", "integer", context.getPackageName());
        if (appIdInt != 0) {
            appId = context.getResources().getInteger(appIdInt);
        }
        boolean isSmartLife = allowedAppIds.contains(appId);
        String message = "isSmartLife: " + isSmartLife;
        if (isSmartLife && url.equals("scanPreviewIoTConfig")) {
            // context must be an Activity here, or the cast throws. If the Activity is already
            // finishing, no dialog is started.
            if(((Activity) context).isFinishing()) {
                return;
            }
            Intent intent = new Intent(context, IoTPreviewDialogActivity.class);
            // The caller's bundle extras are put on the intent unchanged, so the dialog receives
            // the same keys the router was given.
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
