package com.tuya.sensor.rangefinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syteno.stencil.utils.ActivityNavigator;
import com.tuya.sensor.rangefinder.ui.activity.TyDrawViewActivity;

import unnamed.EventRouter;

/**
 * Opens the rangefinder drawing screen for the link "rangefinder_draw"; the link's parameters
 * (devId, resourceId, imagePath, unit, theme) become the screen's extras.
 */
public class RangeFinderApp extends EventRouter {
    @Override
    public void route(Context context, String event, Bundle bundle, int requestCode) {
        if (!"rangefinder_draw".equals(event)) {
            return;
        }
        Intent intent = new Intent(context, TyDrawViewActivity.class);
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ActivityNavigator.startActivityForResult((Activity) context, intent, requestCode, 0, false);
        }
    }
}
