/*
 * Helps tests drive the patrol screens under Robolectric. useCloud sets the cloud.data property.
 * open and next route a link and start the screen it asked for. settle, waitForText and texts wait
 * for and read what that screen shows. next ends with a fixed 200 ms settle, so a started screen
 * has had its main looper run before a test sees it.
 */
package com.tuya.property.view;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.Router;

/** Opens patrol links the way the program does (cloud answers from src/test/resources/cloud/patrol). */
public final class PatrolScreens {
    private PatrolScreens() {
    }

    public static void useCloud() {
        // getResource returns null if /cloud/patrol is not on the test classpath, which makes this
        // line throw.
        System.setProperty("cloud.data", PatrolScreens.class.getResource("/cloud/patrol").getPath());
    }

    /** Opens the link from an empty screen and starts the screen it leads to. */
    public static Activity open(String link, Bundle extras) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, link, extras);
        return next();
    }

    /** Starts the screen the last navigation asked for. */
    public static Activity next() {
        // Takes the next queued start request off the application's record, so each request is
        // handed out once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The condition never holds, so this runs the full 200 ms: about ten rounds of idle
            // plus a 20 ms sleep.
            settle(() -> false, 200);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while background cloud calls finish, until the condition holds. */
    public static void settle(BooleanSupplier done, long millis) {
        // Times out silently; callers that need the condition assert it afterwards.
        long end = System.currentTimeMillis() + millis;
        // The do-while idles at least once, even when millis is zero.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    public static void waitForText(Activity activity, String text) {
        settle(() -> texts(activity).contains(text), 3000);
    }

    /** The texts of the shown text views, in screen order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE both end the walk here, so the children of a hidden parent are never
        // read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
