/*
 * Builds a dialog in code: a vertical layout with a spinning progress bar above one text view.
 */
package com.tuya.smart.camera.panelimpl.dialog.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A turning wheel with a title or a tip under it.
 */
public class LoadingDialog extends Dialog {
    private final TextView text;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new ProgressBar(context));
        text = new TextView(context);
        root.addView(text);
        setContentView(root);
    }

    /**
     * Title and tips write the same text view, so whichever is called last is shown.
     */
    public void setLoadingTitle(String title) {
        text.setText(title);
    }

    public void setLoadingTips(String tips) {
        text.setText(tips);
    }
}
