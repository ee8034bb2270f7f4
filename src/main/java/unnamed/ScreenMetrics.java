package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen the mini-app pages are laid out on.
 */
public class ScreenMetrics {
    private final DisplayMetrics displayMetrics;

    public ScreenMetrics(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
