/*
 * Drives a pull-to-refresh header built from a Lottie animation and a tip label. The constructor
 * reads the pixel distance that counts as a full pull. onFinishInflate finds both child views,
 * loads the pull animation and registers a callback that paints one named stroke layer in a color
 * resource. onPrepare plays the pull animation once and sets refreshState to 1, onMove scrubs it
 * against the pull and picks the tip, onRefreshing loops the refresh animation and onRefresh sets
 * the refreshing tip. onComplete plays the done animation only while refreshState is 1, and every
 * animation swap goes through playAnimation.
 */
package com.tuya.smart.uispecs.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.tuya.smart.uispecs.component.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.tuya.smart.uispecs.ColorRes;
import com.tuya.smart.uispecs.R;
import com.tuya.smart.uispecs.StepHub;
import com.tuya.smart.uispecs.StringRes;

import java.util.List;

import unnamed.Tracer;

/**
 * Overrides the callbacks of SwipeRefreshHeaderLayout. The two view fields stay null until
 * onFinishInflate assigns them, so none of the callbacks that touch them may run before inflation
 * finishes.
 */
public class CustomRefreshHeadLayout extends SwipeRefreshHeaderLayout {

    /**
     * Cycle marker: 0 before any onPrepare, 1 after onPrepare, 2 after onComplete has played the
     * done animation. onComplete acts only on 1, so the done animation plays at most once per
     * onPrepare; reset leaves the value as it is.
     */
    private int refreshState = 0;
    /**
     * Pull distance in whole pixels that counts as a full pull, read once in the constructor;
     * onMove compares y against it and divides by it to turn the pull into animation progress.
     */
    private int pullOffset;

    /**
     * Shows the pull, refresh and done animations loaded from assets; assigned in onFinishInflate
     * and switched between files only by playAnimation.
     */
    private LottieAnimationView animationView;
    /**
     * Label that shows the pull, start, refreshing and finished tips; assigned in onFinishInflate.
     */
    private TextView tipView;

    /**
     * Inflation constructor. pullOffset is read here, so it is set before any onMove call, while
     * the child views are looked up later, in onFinishInflate, once they exist.
     */
    public CustomRefreshHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPullOffset();
    }

    /**
     * Loads pullOffset from the dimension resource; getResources is usable here because the
     * superclass constructor has already run.
     */
    private void initPullOffset() {
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Resources resources = getResources();
        // getDimensionPixelOffset converts the dimension to pixels and truncates, so a dimension
        // that works out to 60.7 px gives 60.
        pullOffset = resources.getDimensionPixelOffset(R.dimen.uispecs_refresh_pull_offset);
    }

    /**
     * Runs once the child views are inflated, the first point where findViewById can find them,
     * and sets up both view fields and the stroke recolor before any refresh callback uses them.
     */
    @Override
    protected void onFinishInflate() {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        super.onFinishInflate();
        // Both ids must exist in the inflated layout; if either is missing, findViewById returns
        // null and the first later call on that field throws a NullPointerException.
        animationView = findViewById(StepHub.iv_load);
        tipView = findViewById(StepHub.tvRefresh);
        // Loads the pull animation from the assets folder by file name, the same file onPrepare
        // plays; nothing in this method starts playback, which waits for the first playAnimation
        // call.
        animationView.setAnimation("homepage_ani_refresh_pull.json");
        // Sets looping only for this loaded file; playAnimation sets the loop flag again each time
        // it swaps files.
        animationView.loop(true);

        // Resolved once here and captured by the callbacks below as an int, so every frame reuses
        // this value instead of looking the color up again.
        int colorText = ContextCompat.getColor(getContext(), ColorRes.ty_theme_color_b1_n1);
        // Key paths can only be resolved against a loaded composition, which is why the recolor
        // waits for this listener. The view keeps the listener registered, so each file loaded
        // later by playAnimation runs it again and gets its own color callbacks.
        animationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            // The lint suppression covers KeyPath.matches, which the library marks as restricted
            // to its own use.
            @Override
            @SuppressLint("RestrictedApi")
            public void onCompositionLoaded(LottieComposition composition) {
                // The "**" globstar matches at any depth, so this yields a resolved key path for
                // every content element in the composition.
                List<KeyPath> keyPaths = animationView.resolveKeyPath(new KeyPath("**"));
                for (KeyPath keyPath : keyPaths) {
                    // Keeps only paths whose key at depth 2, the third key, is the named stroke
                    // layer. For example, a path of layer, group and that name matches, while the
                    // same name at depth 0 or 1 does not, and paths shorter than three keys never
                    // match.
                    boolean isPath = keyPath.matches("Tuya Theme Stroke 1", 2);
                    if (isPath) {
                        // Overrides the stroke color of each matching path, so several matches all
                        // get the same color; a file with no such layer is drawn with its own
                        // colors.
                        animationView.addValueCallback(keyPath, LottieProperty.STROKE_COLOR, new SimpleLottieValueCallback() {
                            // Lottie asks this callback for the stroke color of a frame; the raw
                            // callback type makes the return type Object, and STROKE_COLOR takes
                            // an Integer color.
                            @Override
                            public Object getValue(LottieFrameInfo frameInfo) {
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                // The frame info is passed on unchecked as
                                // LottieFrameInfo<Integer>; resolveColor never reads it, so every
                                // frame gets the same color.
                                Integer integer = resolveColor(frameInfo);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                // Returned as is, so the file's own stroke color is replaced for
                                // every frame rather than blended with it.
                                return integer;
                            }

                            // Returns the captured colorText for any frame; frameInfo is not read,
                            // so progress and the start and end colors in the file have no effect
                            // on the result.
                            public Integer resolveColor(LottieFrameInfo<Integer> frameInfo) {
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                // Autoboxes the int color, since the STROKE_COLOR property takes
                                // an Integer.
                                Integer integer = colorText;
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.traceValue(0);
                                Tracer.trace();
                                Tracer.traceValue(0);
                                Tracer.trace();
                                return integer;
                            }
                        });
                    }
                }
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
            }
        });
    }

    /**
     * Replaces whatever animation is showing with the named asset and starts it. Cancelling first
     * stops the current playback before the file is swapped; with loop false the file plays once
     * and stops at its end, with true it repeats until the next call here.
     */
    private void playAnimation(String json, boolean loop) {
        animationView.cancelAnimation();
        // Loading a new file fires the composition listener from onFinishInflate again, so each
        // file played here gets the same stroke color.
        animationView.setAnimation(json);
        animationView.loop(loop);
        // playAnimation starts from the beginning of the allowed progress range, unlike
        // resumeAnimation in onMove, which continues from the current frame.
        animationView.playAnimation();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
    }


    /**
     * Changes none of the fields or views: refreshState, the tip text and the current animation
     * all stay as they were, and the next cycle depends on onPrepare to restart the animation and
     * set refreshState to 1.
     */
    @Override
    public void reset() {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
    }

    /**
     * Starts a new cycle by playing the pull animation once from the start and setting
     * refreshState to 1, the only value that lets onComplete play the done animation.
     */
    @Override
    public void onPrepare() {
        playAnimation("homepage_ani_refresh_pull.json", false);

        // Set after playback starts; any earlier value, including 2 from a finished cycle, is
        // overwritten, so every cycle that begins here can reach the done animation again.
        refreshState = 1;
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
    }


    /**
     * Maps the pull distance y to the tip text and to the visible part of the pull animation.
     * Moves reported with isComplete set are ignored, so the text and animation that onComplete
     * set are left in place.
     */
    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();

        // Leaves the method before either branch, so neither the text nor the progress window
        // changes.
        if (isComplete) {
            return;
        }
        // At or past the threshold the whole 0 to 1 range is allowed and the label shows
        // ty_home_tip_refresh_start. For example, with pullOffset 150, y values of 150 and 200
        // both take this branch.
        if (y >= pullOffset) {
            tipView.setText(StringRes.ty_home_tip_refresh_start);
            // No resumeAnimation call here: widening the range lets the current playback state,
            // running or stopped, carry on over the full file.
            animationView.setMinAndMaxProgress(0, 1f);
        } else if (y < pullOffset) {
            tipView.setText(StringRes.ty_home_tip_refresh_pull);
            // Narrows playback to a one-pixel slice ending at y / pullOffset, so the shown frame
            // follows the pull. For example, pullOffset 200 and y 50 give the window 0.245 to
            // 0.25. The cast applies to y - 1 before dividing, so the division is done in float,
            // not integer, arithmetic; at y 0 the lower bound is negative, -0.005 with pullOffset
            // 200.
            animationView.setMinAndMaxProgress((float) (y - 1) / pullOffset, (float) y / pullOffset);
            // Resumes from the current frame within the new window, so the slice is shown even
            // after the one-shot pull animation from onPrepare has stopped.
            animationView.resumeAnimation();

        }
    }

    /**
     * Switches to the refresh animation and repeats it until the next playAnimation call. In this
     * class that call is the done animation in onComplete, so if refreshState is not 1 at that
     * point, the loop keeps running.
     */
    @Override
    public void onRefreshing() {
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        playAnimation("homepage_ani_refresh_refresh.json", true);
    }


    /**
     * Only sets the label to ty_home_tip_refreshing; the animation change lives in onRefreshing,
     * so neither call depends on the other for its effect.
     */
    @Override
    public void onRefresh() {
        tipView.setText(StringRes.ty_home_tip_refreshing);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
    }

    /**
     * Shows ty_home_tip_refresh_over and plays the done animation once, but only while
     * refreshState is 1, then moves the state to 2. A second onComplete without a fresh onPrepare
     * changes nothing, so the sequence onPrepare, onComplete, onComplete plays the done animation
     * once.
     */
    @Override
    public void onComplete() {

        String message = "onComplete() " + refreshState;

        if (refreshState == 1) {
            tipView.setText(StringRes.ty_home_tip_refresh_over);
            playAnimation("homepage_ani_refresh_done.json", false);
            // Marks the cycle finished so that any later onComplete in the same cycle skips this
            // block.
            refreshState = 2;
        }
    }
}
