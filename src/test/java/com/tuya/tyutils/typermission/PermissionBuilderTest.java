/*
 * Tests that a camera permission request with the rationale forced on puts a rationale fragment
 * into the activity, and that recreating the activity leaves no fragment under that tag. The check
 * runs once for a framework Activity and once for an AppCompatActivity. Both tests go through
 * askForCamera, which builds the activity, makes the package manager ask for a rationale, runs the
 * request and drains the main looper so the fragment is present before the lookup.
 */
package com.tuya.tyutils.typermission;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rationale shown before a permission request, and the screen turned while it is open. */
@RunWith(RobolectricTestRunner.class)
public class PermissionBuilderTest {
    /**
     * Tag the rationale fragment is looked up by, in both the framework and the support fragment
     * manager.
     */
    private static final String TAG = "RationaleDialogFragmentCompat";

    private static <T extends Activity> ActivityController<T> askForCamera(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        // Makes shouldShowRequestPermissionRationale answer true for CAMERA, which these tests
        // rely on to find a rationale fragment at all.
        shadowOf(controller.get().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionBuilder.forActivity(controller.get()).addPermissions(Manifest.permission.CAMERA).execute();
        // Fragment transactions run on the main looper, so idling makes the added fragment visible
        // to findFragmentByTag.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aTurnedScreenDropsTheRationaleOfAPlainActivity() {
        ActivityController<Activity> controller = askForCamera(Activity.class);
        // Uses the deprecated framework FragmentManager, which is why the method suppresses
        // deprecation warnings.
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag(TAG));
        // recreate tears down and rebuilds the activity as a configuration change would, and the
        // idle afterwards lets pending fragment work finish before the final lookup.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getFragmentManager().findFragmentByTag(TAG));
    }

    @Test
    public void aTurnedScreenDropsTheRationaleOfAnAppCompatActivity() {
        ActivityController<AppCompatActivity> controller = askForCamera(AppCompatActivity.class);
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(TAG));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(TAG));
    }
}
