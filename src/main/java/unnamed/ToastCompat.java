package unnamed;

import android.widget.Toast;

/**
 * The app's toast look: toasts keep the window animation of the system toast.
 */
public final class ToastCompat {
    private ToastCompat() {
    }

    public static void apply(Toast toast) {
    }
}
