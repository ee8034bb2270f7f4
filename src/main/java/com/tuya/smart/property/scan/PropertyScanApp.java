/*
 * Routes a navigation event to the camera-permission screen by putting the given Bundle on an
 * explicit intent for PropertyScanPermissionActivity and starting it from the supplied Context.
 */
package com.tuya.smart.property.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.property.scan.activity.PropertyScanPermissionActivity;

import unnamed.EventRouter;
import unnamed.Tracer;

public class PropertyScanApp extends EventRouter {

    @Override
    public void route(Context context, String name, Bundle argument, int transmissionMode) {
        Intent intent = new Intent(context, PropertyScanPermissionActivity.class);
        // Every key in argument is copied onto the intent, but PropertyScanPermissionActivity
        // passes only eight named keys on to the scan screen.
        intent.putExtras(argument);
        // The permission check happens in the started activity, not here.
        context.startActivity(intent);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
    }
}
