// Stand-in for the vendor UI kit's seek-bar marker (com.tuya.smart.uispecs.component.discreteseekbar.drawable.MarkerDrawable):
// a round marker in the colour list's default colour; growing to "pressed" and back to "normal" happens at once
// (no animation) and tells the listener.
package com.tuya.smart.uispecs.component.discreteseekbar.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MarkerDrawable extends Drawable {
    public interface MarkerAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerAnimationListener listener;
    private boolean pressed;

    public MarkerDrawable(ColorStateList colors, int closedSize) {
        paint.setColor(colors == null ? 0xFF1E88E5 : colors.getDefaultColor());
    }

    public void setMarkerListener(MarkerAnimationListener listener) {
        this.listener = listener;
    }

    public void setExternalOffset(int offset, int vertex) {
        invalidateSelf();
    }

    public void animateToPressed() {
        pressed = true;
        if (listener != null) {
            listener.onAnimationStart();
            listener.onAnimationEnd();
        }
        invalidateSelf();
    }

    public void animateToNormal() {
        pressed = false;
        invalidateSelf();
    }

    public void stop() {
    }

    @Override
    public void draw(Canvas canvas) {
        if (!pressed) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
