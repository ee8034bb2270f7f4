package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View工具类
 */
public final class ViewResetter {

    public static void resetViewState(View view) {
        ViewCompat.r0(view, 1.0f);
        ViewCompat.L0(view, 1.0f);
        ViewCompat.K0(view, 1.0f);
        ViewCompat.P0(view, 0.0f);
        ViewCompat.O0(view, 0.0f);
        ViewCompat.H0(view, 0.0f);
        ViewCompat.J0(view, 0.0f);
        ViewCompat.I0(view, 0.0f);
        // Measured sizes are halved with integer division, so a 101-pixel height gives 50; before
        // measurement both are 0.
        ViewCompat.F0(view, (view.getMeasuredHeight() / 2));
        ViewCompat.E0(view, (view.getMeasuredWidth() / 2));
        ViewCompat.c(view).g(null).j(0);
    }
}
