// Stand-in for the camera SDK's video view (com.tuya.smart.camera.middleware.widget.TuyaCameraView):
// an empty dark area (no video); a tap reaches the callback's videoViewClick.
package com.tuya.smart.camera.middleware.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TuyaCameraView extends FrameLayout {
    private AbsVideoViewCallback callback;

    public TuyaCameraView(Context context) {
        this(context, null);
    }

    public TuyaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (callback != null) {
                callback.videoViewClick();
            }
        });
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores sdkProvider and renders nothing; the SDK's view shows the camera's video, this one
     * stays black.
     */
    public void createVideoView(int sdkProvider) {
        if (callback != null) {
            callback.onCreated(this);
        }
    }

    public Object createdView() {
        return this;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
