/*
 * Tracks the physical tilt of the device through sensor callbacks and, while system auto-rotate is
 * on, resets the activity's requested orientation to unspecified once the device is turned away
 * from a recorded mode. onOrientationChanged snaps each sensor angle to 0, 90, 180 or 270 and
 * stores it in orientation. switchOrientation(int) records a mode in switchOrientation, which that
 * callback either keeps or clears. getDisplayRotation separately reads the window's current
 * rotation as degrees. The activity passed in is held for the listener's lifetime and used for
 * window, settings and orientation calls; callbacks only arrive after the inherited enable() has
 * been called.
 */
package com.tuya.property.monitor.view.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Surface;

import unnamed.Tracer;

/**
 * OrientationDetector - 用于监听手机方向的变化
 **/
public class PropertyMonitorOrientationDetector extends OrientationEventListener {
    /**
     * Last snapped sensor angle in degrees (0, 90, 180 or 270), or -1 before the first reading and
     * after an unknown reading; angles between buckets leave it unchanged.
     */
    private int orientation = -1;
    /**
     * Mode recorded by switchOrientation(int), -1 when none; on a bucket change
     * onOrientationChanged keeps 1 only while orientation is 0 and 2 only while orientation is
     * 270, and otherwise resets it to -1.
     */
    private int switchOrientation = -1;
    /**
     * Owning activity; a null or finishing activity makes onOrientationChanged return without
     * doing anything.
     */
    private Activity activity = null;

    public PropertyMonitorOrientationDetector(Activity act) {
        super(act);
        activity = act;
    }

    /**
     * Converts the display's current Surface rotation constant into degrees: ROTATION_90 gives 90,
     * ROTATION_180 gives 180, ROTATION_270 gives 270, and ROTATION_0 or any other value gives 0.
     * This is the angle the window is drawn at, not the sensor angle held in orientation.
     */
    public int getDisplayRotation() {
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                return 0;
            case Surface.ROTATION_90:
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                return 90;
            case Surface.ROTATION_180:
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                return 180;
            case Surface.ROTATION_270:
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                return 270;
        }
        // Fallback for a rotation value outside the four Surface constants.
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        return 0;
    }

    /**
     * Returns the last snapped sensor angle, which is -1 until a reading lands in a bucket or
     * after an unknown reading.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns the mode last stored by switchOrientation(int), or -1 once onOrientationChanged has
     * cleared it.
     */
    public int getSwitchOrientation() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        return switchOrientation;
    }

    /**
     * Called by the base listener with the device angle in degrees (0 to 359) or
     * ORIENTATION_UNKNOWN. The angle is snapped into orientation first. Then, only if system
     * auto-rotate is on and the snapped value differs from the previous one, the requested
     * orientation is reset unless it matches the recorded mode.
     */
    @Override
    public void onOrientationChanged(int rotation) {
        // Ignores readings once the activity is gone or finishing, so no orientation request is
        // made on a closing screen.
        if (activity == null || activity.isFinishing())
            return;
        // Saved before snapping so that a change of bucket can be detected below.
        int prevOrientation = orientation;
        // An unknown angle clears orientation to -1 and returns early, skipping the auto-rotate
        // check; the next valid reading therefore always counts as a change.
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            orientation = -1;
            return;
        } else if (rotation > 350 || rotation < 10) {
            // Each bucket spans under 10 degrees either side of its axis, with exclusive bounds:
            // 355 or 5 give 0 and 95 gives 90, but 10, 45 or 100 match nothing. Those leave
            // orientation at its old value, so it equals prevOrientation and no reset happens.
            orientation = 0;
        } else if (rotation > 80 && rotation < 100) {
            orientation = 90;
        } else if (rotation > 170 && rotation < 190) {
            orientation = 180;
        } else if (rotation > 260 && rotation < 280) {
            orientation = 270;
        }
        try {
            // ACCELEROMETER_ROTATION is 0 when the user has locked rotation; in that case
            // orientation has still been updated above, but the requested orientation is left as
            // it is.
            int systemAutoRotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (systemAutoRotate == 0) {
                //系统方向锁定
                return;
            }
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting is only logged; execution falls through and acts as if auto-rotate
            // were on.
            e.printStackTrace();
        }
        // Only a move into a different bucket can reset anything, so repeated readings within one
        // bucket are ignored.
        if (prevOrientation != orientation) {// 用于过滤其他方向的触发
            // Worked case: switchOrientation is 2 and the device turns into the 270 bucket, so the
            // request stays. If it then turns to 0, this condition holds, the activity goes back
            // to UNSPECIFIED and the mode becomes -1. Mode 1 is kept the same way, but only at 0.
            if (!(orientation == 0 && switchOrientation == 1) && !(orientation == 270 && switchOrientation == 2)) {
                // UNSPECIFIED hands the choice of screen orientation back to the system.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                switchOrientation = -1;
            }
        }
    }

    /**
     * Only stores the given mode and does not change the activity's requested orientation itself,
     * so any such request must be made elsewhere. Values other than 1 and 2 are cleared on the
     * next bucket change while auto-rotate is on.
     */
    public void switchOrientation(int switchOrientation) {
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        this.switchOrientation = switchOrientation;
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
    }

}
