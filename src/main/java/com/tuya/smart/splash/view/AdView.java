package com.tuya.smart.splash.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A cached splash ad over the whole screen: shown for its duration (seconds), then gone; a tap reports its
 * link.
 */
public class AdView {
    public interface OnSplashViewActionListener {
        /** The ad was tapped. */
        void onImageClick(String jumpUrl);

        /** The ad is gone. */
        void onViewDismiss(boolean isActive);
    }

    private final Context context;
    private final int duration;
    private final String imagePath;
    private final String jumpLink;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView image;

    public AdView(Context context, int duration, String imagePath, String jumpLink) {
        this.context = context;
        this.duration = duration;
        this.imagePath = imagePath;
        this.jumpLink = jumpLink;
    }

    /** Shows the ad over the activity's content. */
    public void show(Activity activity, final OnSplashViewActionListener listener) {
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        image.setOnClickListener(v -> listener.onImageClick(jumpLink));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> listener.onViewDismiss(false), Math.max(duration, 1) * 1000L);
    }

    /** Stops the countdown. */
    public void stopCountdown() {
        handler.removeCallbacksAndMessages(null);
    }
}
