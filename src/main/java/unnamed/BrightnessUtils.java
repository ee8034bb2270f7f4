/*
 * Static helpers acting on the given activity's window: they read or set its screen brightness and
 * add or clear the keep-screen-on flag.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessUtils {
    public static float getScreenBrightness(Activity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    public static void clearKeepScreenOn(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * b is stored unchecked; Android reads 0 to 1 as dim to full and a negative value as no
     * override.
     */
    public static void setScreenBrightness(Activity activity, float b) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = b;
        activity.getWindow().setAttributes(lp);
    }

    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
