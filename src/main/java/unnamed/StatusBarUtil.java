/*
 * Sets a solid status bar colour on an activity. It also makes the first content view stop fitting
 * system windows, so the content is not padded below the bar.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

public class StatusBarUtil {

    public static void applyStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();

        // Translucent status must be cleared, or the bar stays see-through instead of showing the
        // colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window has to draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
        // Resets any earlier system UI flags on the decor view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        View mChildView = content.getChildAt(0);

        if (mChildView != null) {
            // Turning off fitsSystemWindows and asking for insets again makes the view drop any
            // padding it had for the status bar.
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }

    }

}
