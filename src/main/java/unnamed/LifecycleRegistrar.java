/*
 * Registers one shared activity lifecycle callback object with an application, at most once.
 */
package unnamed;

import android.app.Application;

public class LifecycleRegistrar {
    private static LifecycleCallbacks lifecycleCallbacks;
    private static boolean callbacksRegistered;
    public static void registerLifecycle(Application app) {
        if (!callbacksRegistered) {
            if (lifecycleCallbacks == null) {
                lifecycleCallbacks = new LifecycleCallbacks();
            }

            app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            // Once this static flag is set, every later call returns without registering again,
            // even when passed a different Application.
            callbacksRegistered = true;
        }
    }
}
