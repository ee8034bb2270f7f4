/*
 * Dispatches a routing action to a screen. Only the action "lend_detail" does anything: it opens
 * LendingDetailActivity and hands it the caller's bundle as intent extras. Any other action falls
 * through with no navigation.
 */
package com.tuya.property.conveniencelending.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.property.conveniencelending.view.activity.LendingDetailActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;
import unnamed.Tracer;

public class LendingRouter extends EventRouter {
    /**
     * Called with an action name and its arguments. The context is cast to Activity only inside
     * the matching branch, so a non-Activity context fails with ClassCastException only for
     * "lend_detail". The requestCode argument is not passed on to the navigator.
     */
    @Override
    public void route(Context context, String action, Bundle bundle, int requestCode) {
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        // TextUtils.equals tolerates a null action and simply returns false, so a null action
        // opens nothing.
        if (TextUtils.equals("lend_detail", action)) {
            Intent intent = new Intent(context, LendingDetailActivity.class);
            // Copies every entry of the incoming bundle into the intent, so the detail screen
            // receives exactly the keys the router was given.
            intent.putExtras(bundle);
            ActivityNavigator.startActivity((Activity) context, intent, 0, false);
        }
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }
}
