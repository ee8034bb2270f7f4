/*
 * Routes two named navigation targets to the Bluetooth door-opening screen and tells that screen,
 * through an isCommunity extra, which of the two targets started it. The router framework calls
 * route with a target string and a bundle. Route chooses the flag from the target and hands off to
 * launchOpenDoor, which builds the intent and starts the activity. Any target other than the two
 * recognised strings is ignored, and nothing is started.
 */
package com.tuya.smart.community.bluetooth.opendoor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.community.bluetooth.opendoor.view.activity.BlueToothOpenDoorActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;
import unnamed.Tracer;

public class BluetoothOpendoorApp extends EventRouter {
    /**
     * Builds an explicit intent for BlueToothOpenDoorActivity that carries every extra in bundle
     * plus the isCommunity flag, then starts it through ActivityNavigator. The context must be an
     * Activity, because the cast throws ClassCastException for any other kind of context.
     */
    private void launchOpenDoor(Context context, Bundle bundle, boolean isCommunity) {
        Intent intent = new Intent(context, BlueToothOpenDoorActivity.class);
        intent.putExtras(bundle);
        // Set after putExtras so this flag wins if the incoming bundle already holds an
        // isCommunity key. For example, a bundle with isCommunity=false routed as
        // community_bluetooth_door still arrives with true.
        intent.putExtra("isCommunity", isCommunity);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }

    @Override // unnamed.EventRouter
    public void route(Context context, String target, Bundle bundle, int requestCode) {
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceAt(0);
        Tracer.traceAt(0);
        Tracer.trace();
        // target must not be null: it is dereferenced here, before either comparison, so a null
        // target throws NullPointerException.
        target.hashCode();
        // Matching is exact and case-sensitive. community_bluetooth_door sets isCommunity to true
        // and ty_py_bluetooth_door sets it to false. Any other string, including a different
        // letter case, falls through and no activity is started.
        if (target.equals("community_bluetooth_door")) {
            launchOpenDoor(context, bundle, true);
        } else {
            if (target.equals("ty_py_bluetooth_door")) {
                launchOpenDoor(context, bundle, false);
            }
        }
    }
}
