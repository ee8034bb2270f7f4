/*
 * Draws an animated round check mark: a thin ring when unchecked, and a filled circle with a tick
 * when checked. The Builder reads sizes, colors and duration from styled attributes and passes
 * them to the private constructor. When the host's state changes, onStateChange reads the checked
 * flag and the color for that state; if the flag flipped, start() resets the clock and schedules
 * animationRunnable about every 16 ms, and advanceAnimation moves progress toward 1. draw then
 * picks drawChecked or drawUnchecked, which split progress into a ring phase and a tick phase and
 * share one Paint and one reusable tick Path.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.tuya.smart.theme.dynamic.resource.ThemeResourceUtils;
import com.tuya.smart.uispecs.Colors;
import com.tuya.smart.uispecs.Styleable;
import com.tuya.smart.uispecs.component.util.DensityUtils;
import com.tuya.smart.uispecs.component.util.ViewUtils;

public final class CheckBoxDrawable extends Drawable implements Animatable {
    /**
     * Collects the drawing options; its only constructor overwrites every field default below with
     * attribute values, so those initial numbers are never what build() receives.
     */
    public static class Builder {
        private int animDuration = 400;
        private Context context;
        private int height = 64;
        private int strokeSize = 4;
        private ColorStateList strokeColor;
        private int uncheckSize = 1;
        private int uncheckColor;
        private int tickColor = Color.WHITE;
        private int width = 64;
        private int boxSize = 32;

        public Builder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            this.context = context;
            
            // Missing attributes fall back to 32 dp width and height, a 16 dp box, a 2 dp stroke,
            // a 1 dp unchecked stroke, a white tick and the platform's medium animation time.
            TypedArray ta = context
                    .obtainStyledAttributes(attrs, Styleable.CheckBoxDrawable, defStyleAttr, defStyleRes);
            setWidth(ta.getDimensionPixelSize(Styleable.CheckBoxDrawable_cbd_width, DensityUtils.dpToPx(context, 32.0F)));
            setHeight(ta.getDimensionPixelSize(Styleable.CheckBoxDrawable_cbd_height, DensityUtils.dpToPx(context, 32.0F)));
            setBoxSize(ta.getDimensionPixelSize(Styleable.CheckBoxDrawable_cbd_boxSize, DensityUtils.dpToPx(context, 16.0F)));
            setStrokeSize(ta.getDimensionPixelSize(Styleable.CheckBoxDrawable_cbd_strokeSize, DensityUtils.dpToPx(context, 2.0F)));
            setStrokeColor(ta.getColorStateList(Styleable.CheckBoxDrawable_cbd_strokeColor));
            setUncheckSize(ta.getDimensionPixelSize(Styleable.CheckBoxDrawable_cbd_strokeUncheckSize,
                                                    DensityUtils.dpToPx(context, 1.0F)));
            setUncheckColor(ThemeResourceUtils.getColor(ta, Styleable.CheckBoxDrawable_cbd_strokeUncheckColor,
                                ContextCompat.getColor(context, Colors.themed_checkbox_stroke_color)));
            setTickColor(ta.getColor(Styleable.CheckBoxDrawable_cbd_tickColor, Color.WHITE));
            setAnimDuration(ta.getInt(Styleable.CheckBoxDrawable_cbd_animDuration,
                                      context.getResources()
                                             .getInteger(android.R.integer.config_mediumAnimTime)));
            // Recycled only after every value has been read; the TypedArray must not be used after
            // this call.
            ta.recycle();
            // generate default stroke color if necessary.
            if (strokeColor == null) {
                // Applied when the style gives no stroke color; both the unchecked and checked
                // entries resolve to the same themed solid color, so the fill does not change with
                // state.
                setStrokeColor(new ColorStateList(new int[][] {
                        new int[] {-android.R.attr.state_checked},
                        new int[] {android.R.attr.state_checked}
                },
                                                  new int[] {
                                                          ContextCompat.getColor(context, Colors.themed_checkbox_solid_color),
                                                          ContextCompat.getColor(context,
                                                                             Colors.themed_checkbox_solid_color)
                                                  }));
            }
        }

        public Builder setAnimDuration(int animDuration) {
            this.animDuration = animDuration;
            return this;
        }

        public Builder setBoxSize(int boxSize) {
            this.boxSize = boxSize;
            return this;
        }

        public CheckBoxDrawable build() {
            // Second fallback, for a caller that set the stroke color to null after construction;
            // the drawable calls getColorForState on it at every state change, so it must not be
            // null.
            if (strokeColor == null) {
                strokeColor = ColorStateList
                        .valueOf(ContextCompat.getColor(context, Colors.themed_checkbox_stroke_color));
            }
            
            return new CheckBoxDrawable(width,
                                        height,
                                        boxSize,
                                        strokeSize,
                                        strokeColor,
                                        uncheckSize,
                                        uncheckColor,
                                        tickColor,
                                        animDuration);
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setStrokeColor(ColorStateList strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeSize(int strokeSize) {
            this.strokeSize = strokeSize;
            return this;
        }

        public Builder setUncheckColor(int uncheckColor) {
            this.uncheckColor = uncheckColor;
            return this;
        }

        public Builder setUncheckSize(int uncheckSize) {
            this.uncheckSize = uncheckSize;
            return this;
        }

        public Builder setTickColor(int tickColor) {
            this.tickColor = tickColor;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

    // tick mark as x/y pairs relative to the box size:
    // start point, corner point, end point
    private static final float[] tickCurve = new float[] {0.0F,
            0.473F,
            0.367F,
            0.839F,
            1.0F,
            0.207F};

    /**
     * start() runs on a checked change only when this is true and animationSuppressed is false;
     * otherwise the new state is drawn at once.
     */
    private boolean animationEnabled = true;
    private int animDuration;
    private boolean animationSuppressed = false;
    /**
     * Each run advances progress and, while still running, reschedules itself about 16 ms later,
     * roughly one step per frame.
     */
    private final Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            advanceAnimation();
        }
    };
    private int boxSize;
    private RectF bounds;
    private boolean checked = false;
    /**
     * Position in the current animation from 0 to 1; it is read only while running, because idle
     * drawing always shows the finished state.
     */
    private float progress;
    private int strokeSize;
    private long startTime;
    private ColorStateList strokeColor;
    private int tickColor;
    private Paint paint;
    /**
     * Fill color resolved from strokeColor for the latest state; startColor is the fill used while
     * an uncheck animation plays.
     */
    private int color;
    private int startColor;
    /**
     * Set by scheduleSelf and cleared by advanceAnimation at progress 1 or by stop; both draw
     * methods branch on it.
     */
    private boolean running = false;
    private int intrinsicHeight;
    private int intrinsicWidth;
    private int uncheckStrokeSize;
    private int uncheckColor;

    /**
     * A value that never matches a real progress, so the first tick build, and the first after a
     * bounds change, always rebuilds the path.
     */
    private float cachedProgress = -1.0F;

    // reused path for drawing the tick mark, rebuilt when the progress changes
    private Path tickPath;

    private CheckBoxDrawable(int width,
                             int height,
                             int boxSize,
                             int strokeSize,
                             ColorStateList strokeColor,
                             int uncheckStrokeSize,
                             int uncheckColor,
                             int tickColor,
                             int animDuration) {
        this.intrinsicWidth = width;
        this.intrinsicHeight = height;
        this.boxSize = boxSize;
        this.strokeSize = strokeSize;
        this.strokeColor = strokeColor;
        this.tickColor = tickColor;
        this.animDuration = animDuration;
        this.uncheckStrokeSize = uncheckStrokeSize;
        this.uncheckColor = uncheckColor;
        paint = new Paint();
        paint.setAntiAlias(true);
        bounds = new RectF();
        tickPath = new Path();
    }

    private void advanceAnimation() {
        // Progress comes from elapsed wall time, not frame count; with a 400 ms duration and 100
        // ms elapsed it is 0.25, and it is capped at 1 however late a frame runs.
        progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - startTime) / animDuration);
        
        // Clearing running here makes the next draw take the idle branch, so the final frame shows
        // the settled state.
        if (progress == 1.0F) { running = false; }

        // Rescheduling only while running ends the 16 ms loop on the frame that reaches 1.
        if (isRunning()) { scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + 16); }

        invalidateSelf();
    }

    private Path buildTickPath(Path path,
            float baseX,
            float baseY,
            float tickSize,
            float progress,
            boolean checked) {
        // Same progress means the path already holds this shape, so rebuilding is skipped; the
        // checked flag is not part of this check.
        if (cachedProgress == progress) { return path; }
        
        cachedProgress = progress;
        
        // The unit curve is scaled by tickSize and offset by the base point; with tickSize 28 the
        // corner lands about 10.3 right and 23.5 down from the base.
        float x0 = baseX + tickCurve[0] * tickSize;
        float y0 = baseY + tickCurve[1] * tickSize;
        float cp0 = baseX + tickCurve[2] * tickSize;
        float cp1 = baseY + tickCurve[3] * tickSize;
        float x1 = baseX + tickCurve[4] * tickSize;
        float y1 = baseY + tickCurve[5] * tickSize;
        
        // prop is the share of the total tick length taken by the first (short) segment; for the
        // unit curve it is about 0.518 / (0.518 + 0.894) ≈ 0.367, whatever tickSize is.
        float firstLength = (float) Math.sqrt(Math.pow(x0 - cp0, 2) + Math.pow(y0 - cp1, 2));
        float prop =
                firstLength /
                ((float) Math.sqrt(Math.pow(cp0 - x1, 2) + Math.pow(cp1 - y1, 2)) + firstLength);
        
        path.reset();
        // Checking grows the tick from its start: below prop the line ends part way to the corner,
        // and above it the corner is reached and the long stroke extends; at 0.5, t = (0.5 -
        // 0.367) / 0.633 ≈ 0.21 of the long stroke.
        if (checked) {
            path.moveTo(x0, y0);
            
            if (progress < prop) {
                float t = progress / prop;
                path.lineTo(x0 * (1 - t) + cp0 * t, y0 * (1 - t) + cp1 * t);
            } else {
                float t = (progress - prop) / (1 - prop);
                path.lineTo(cp0, cp1);
                path.lineTo(cp0 * (1 - t) + x1 * t, cp1 * (1 - t) + y1 * t);
            }
        } else {
            // Unchecking erases from the start point while keeping the far end: at 0 the full tick
            // shows, at prop only the long stroke remains, and at 1 the path has shrunk to the end
            // point.
            path.moveTo(x1, y1);
            
            if (progress < prop) {
                float t = progress / prop;
                path.lineTo(cp0, cp1);
                path.lineTo(x0 * (1 - t) + cp0 * t, y0 * (1 - t) + cp1 * t);
            } else {
                float t = (progress - prop) / (1 - prop);
                path.lineTo(cp0 * (1 - t) + x1 * t, cp1 * (1 - t) + y1 * t);
            }
        }
        
        return path;
    }

    private void drawChecked(Canvas canvas) {
        final int boxSize = this.boxSize;
        final int strokeSize = this.strokeSize;
        // With boxSize 32 and strokeSize 2, roundSize is 28 and cx sits 2 + 14 = 16 px from the
        // box's left edge, its center; r is 16 + 2 = 18.
        float roundSize = boxSize - strokeSize * 2;
        float left = bounds.left + strokeSize;
        float top = bounds.top + strokeSize;
        
        float cx = left + roundSize / 2.0F;
        float cy = top + roundSize / 2.0F;
        float r = boxSize / 2 + strokeSize;
        
        if (isRunning()) {
            float progress = this.progress;
            
            // The first 40% of a check animation shows the unchecked ring; the remaining 60% is
            // remapped to 0..1 for the tick, so progress 0.7 draws the tick at 0.5.
            if (progress < 0.4F) {
                paint.setColor(uncheckColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(uncheckStrokeSize);
                canvas.drawCircle(cx, cy, r, paint);
            } else {
                paint.setColor(color);
                paint.setStrokeWidth(strokeSize);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cx, cy, r, paint);
                
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.MITER);
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setColor(tickColor);
                
                canvas
                        .drawPath(buildTickPath(tickPath,
                                                left,
                                                top,
                                                roundSize,
                                                (progress - 0.4F) / 0.6F,
                                                true), paint);
            }
        } else {
            // Idle checked state: the filled circle with the complete tick at progress 1.
            paint.setColor(color);
            paint.setStrokeWidth(strokeSize);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(cx, cy, r, paint);
            
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setColor(tickColor);
            
            canvas.drawPath(buildTickPath(tickPath, left, top, roundSize, 1.0F, true), paint);
        }
    }

    private void drawUnchecked(Canvas canvas) {
        final int boxSize = this.boxSize;
        final int strokeSize = this.strokeSize;
        float roundSize = boxSize - strokeSize * 2;
        float left = bounds.left + strokeSize;
        float top = bounds.top + strokeSize;
        
        float cx = left + roundSize / 2.0F;
        float cy = top + roundSize / 2.0F;
        float r = boxSize / 2 + strokeSize;
        
        if (isRunning()) {
            float progress = this.progress;
            
            // The first 60% of an uncheck animation keeps the previous fill (startColor) while the
            // tick retracts over progress / 0.6; after that only the thin ring is drawn.
            if (progress < 0.6F) {
                paint.setColor(startColor);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(cx, cy, r, paint);
                
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.MITER);
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setColor(tickColor);
                
                canvas
                        .drawPath(buildTickPath(tickPath,
                                                left,
                                                top,
                                                roundSize,
                                                progress / 0.6F,
                                                false), paint);
            } else {
                paint.setColor(uncheckColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(uncheckStrokeSize);
                canvas.drawCircle(cx, cy, r, paint);
            }
        } else {
            // Idle unchecked state: only a ring in the unchecked color and stroke width.
            paint.setColor(uncheckColor);
            paint.setStrokeWidth(uncheckStrokeSize);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }

    private void resetProgress() {
        // Uptime clock matches the one advanceAnimation and scheduleSelf use, so elapsed time is
        // measured on a single timeline.
        startTime = SystemClock.uptimeMillis();
        progress = 0;
    }

    public void setAnimationEnabled(boolean enable) {
        animationEnabled = enable;
    }

    public void setAnimationSuppressed(boolean suppressed) {
        animationSuppressed = suppressed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (checked) { drawChecked(canvas); } else { drawUnchecked(canvas); }
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getMinimumHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getMinimumWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Centers a boxSize square in the given bounds; for bounds 0..64 and boxSize 32 the box
        // spans 16..48 on each axis.
        this.bounds.set(bounds.exactCenterX() - boxSize / 2.0F,
                        bounds.exactCenterY() - boxSize / 2.0F,
                        bounds.exactCenterX() + boxSize / 2.0F,
                        bounds.exactCenterY() + boxSize / 2.0F);
        // The tick path holds absolute coordinates, so it must be rebuilt after the box moves.
        cachedProgress = -1.0F;
    }

    @Override
    protected boolean onStateChange(int[] states) {
        boolean checked = ViewUtils.hasState(states, android.R.attr.state_checked);
        // The current color is the fallback, so a state list with no matching entry leaves the
        // fill unchanged.
        int color = strokeColor.getColorForState(states, this.color);
        boolean invalidate = false;
        
        if (this.checked != checked) {
            this.checked = checked;
            
            // start() sets running before the color check below, which lets that check see an
            // animation already underway.
            if (!animationSuppressed && animationEnabled) { start(); }
            
            invalidate = true;
        }
        
        // Example: unchecking from a state whose color is A to one whose color is B keeps
        // startColor A, so the retracting tick still sits on the old fill.
        if (this.color != color) {
            // while animating, the previous color stays the start color
            startColor = isRunning() ? this.color : color;
            this.color = color;
            invalidate = true;
        } else if (!isRunning()) { startColor = color; }
        
        return invalidate;
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // Marking running here is what starts the animation; start() relies on this call rather
        // than setting the flag itself.
        running = true;
        super.scheduleSelf(what, when);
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
    public void start() {
        resetProgress();
        // The first frame is about 16 ms out; the immediate invalidate draws progress 0 in the
        // meantime.
        scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + 16);
        invalidateSelf();
    }

    @Override
    public void stop() {
        // Removing the pending runnable ends the loop, and the redraw shows the idle state for the
        // current checked flag.
        running = false;
        unscheduleSelf(animationRunnable);
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the framework deliver state changes to onStateChange, which drives
        // both the checked flag and the color.
        return true;
    }
}
