package com.syteno.stencil.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens from a screen: anim is the transition kind (0 = the default one), finish closes the caller.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void startActivity(Activity activity, Intent intent, int anim, boolean finish) {
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int anim, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        if (finish) {
            activity.finish();
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
