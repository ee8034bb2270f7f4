package com.tuya.property.take.care.view;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.property.project.api.ProjectChangeObserver;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.api.service.ServiceFinder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.Router;

/**
 * Opens take-care links the way the program does and reads what the screens show. The cloud answers
 * come from src/test/resources/cloud/takecare; the current project is "b1" (the project service of
 * the home part stands in as {@link Project}).
 */
public final class TakeCareScreens {
    private TakeCareScreens() {
    }

    /** The project service: the current project is b1. */
    public static class Project extends AbsPropertyProjectService {
        @Override
        public void setProjectId(String id) {
        }

        @Override
        public String getProjectId() {
            return "b1";
        }

        @Override
        public void startProjectSelection(Context context, Activity activity) {
        }

        @Override
        public String getProjectName() {
            return "Garden Court";
        }

        @Override
        public boolean isNeedDesensitize() {
            return false;
        }

        @Override
        public void clearProject() {
        }

        @Override
        public void registerProjectObserver(Context context, Activity activity, ProjectChangeObserver observer) {
        }

        @Override
        public void saveProjectInfo(String projectId, String projectName) {
        }

        @Override
        public void openProjectHome(Context context, Activity activity) {
        }
    }

    static void useCloud() {
        System.setProperty(CloudData.PROPERTY, new File("src/test/resources/cloud/takecare").getAbsolutePath());
        ServiceFinder.getInstance().registerService(AbsPropertyProjectService.class.getName(), Project.class.getName());
    }

    static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Opens the link from a host screen and starts the screen it leads to. */
    static Activity open(String link, Bundle extras) {
        Activity host = host();
        Router.navigate(Router.build(host, link, extras));
        return next();
    }

    /** Starts the screen the last navigation asked for. */
    static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle(() -> false, 300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while background cloud calls finish, until the condition holds. */
    static void settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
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

    static void waitForText(Activity activity, String text) {
        settle(() -> texts(activity).contains(text), 3000);
    }

    /** The texts of the shown text views, in screen order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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

    /** Lays the window out on the 1080x1920 screen and tells whether the view is drawn in it. */
    static boolean drawnInWindow(Activity activity, int id) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= 1920;
    }

    /** A finger down, a few moves and up, from one height of the view to another. */
    public static void drag(View view, int fromY, int toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * step / 5f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Taps the text as a touch does: on the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
