package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity the mini-app windows belong to, as unnamed.MiniAppManager tells it of each change.
 */
public class WindowManagerHelper {
    private WeakReference<Activity> activity = new WeakReference<>(null);

    /** The activity now in front. */
    public void e(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
