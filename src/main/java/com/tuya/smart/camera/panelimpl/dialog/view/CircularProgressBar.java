/*
 * Shows one text for dialog progress, recomputed from the stored progress, label and hide flag
 * after every setter.
 */
package com.tuya.smart.camera.panelimpl.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The progress of a progress dialog: its text, else the percentage, unless the text is hidden.
 */
public class CircularProgressBar extends TextView {
    private int progress;
    private String label;
    private boolean hideText;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        show();
    }

    public void setProgressWithAnimation(int progress) {
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String label) {
        this.label = label;
        show();
    }

    public void hideProgressText(boolean hide) {
        hideText = hide;
        show();
    }

    private void show() {
        // This must call super.setText, because a plain setText with a String would re-enter the
        // overload above and recurse. The hide flag wins over the label, and the label wins over
        // the percentage: progress 42 with no label shows "42%".
        super.setText(hideText ? "" : label != null ? label : progress + "%");
    }
}
