/*
 * Returns a view to its untransformed look: full opacity, unit scale, no translation or rotation,
 * pivot at its measured centre, and an animator with no interpolator and no start delay.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View工具类
 */
public final class ViewResetter {

    public static void resetViewState(View view) {
        view.setAlpha(1.0f);
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        view.setTranslationY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(0.0f);
        view.setRotationY(0.0f);
        view.setRotationX(0.0f);
        // Integer halving: a measured height of 101 gives pivot 50, and a view not yet measured
        // gets 0.
        view.setPivotY((view.getMeasuredHeight() / 2));
        view.setPivotX((view.getMeasuredWidth() / 2));
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0);
    }
}
