// Stand-in for the vendor UI-kit seek bar (com.tuya.smart.uispecs.component.SeekBar): the platform seek bar
// with the kit's listener; the colour and popup setters only keep their values.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBar extends android.widget.SeekBar {
    public interface OnProgressChangeListener {
        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(SeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStartTrackingTouch(SeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStopTrackingTouch(SeekBar.this);
            }
        });
    }

    public void setScrubberColor(int color) {
    }

    public void setTrackColor(int color) {
    }

    public void setRippleColor(int color) {
    }

    public void setColors(int trackColor, int progressColor) {
    }

    public void setIndicatorPopupEnabled(boolean enabled) {
    }
}
