/*
 * Shows a modal dialog with a circular progress bar and a cancel label, and implements the panel's
 * progress dialog interface by returning itself as the Dialog. The setProgress overloads pass
 * values and optional text to the bar, with or without animation. Tapping the cancel label either
 * hands the dialog to a registered listener or cancels it directly. Touches outside the dialog do
 * not dismiss it.
 */
package com.tuya.smart.camera.panelimpl.dialog.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.ipc.panel.api.dialog.IProgressDialog;

public class ProgressDialog extends Dialog implements IProgressDialog {
    protected CircularProgressBar mCircleProgressView;
    protected TextView cancelTxt;
    /**
     * Optional listener; when it is set, the default cancel is skipped, so the listener must close
     * the dialog itself if it should close.
     */
    private ProgressDialog.OnCancelListener onCancelListener;

    public ProgressDialog(Context context) {
        super(context, R.style.progressDialog);
        this.setContentView(R.layout.camera_progress_layout);
        // These lookups only find the views because setContentView has already run; in the other
        // order they would return null.
        mCircleProgressView = (CircularProgressBar) findViewById(R.id.circleView);
        cancelTxt = (TextView) findViewById(R.id.tv_cancel);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if (onCancelListener != null) {
                    onCancelListener.onCancel(ProgressDialog.this);
                } else {
                    ProgressDialog.this.cancel();
                }
            }
        });
        setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed via the cancel button
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and up events for back; any other key
                // returns false and falls through to the default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public Dialog getDialog() {
        // Returns this same instance, so callers holding only the interface can show, dismiss or
        // style it as a plain Dialog.
        return this;
    }

    public void hideProgressTxt(boolean isHide) {
        if (mCircleProgressView != null) {
            mCircleProgressView.hideProgressText(isHide);
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }


    /**
     * GONE rather than INVISIBLE, so the hidden label takes no layout space.
     */
    public void isShowCancel(boolean isShowCancel) {
        if (cancelTxt != null) {
            cancelTxt.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnCancelListener(ProgressDialog.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public interface OnCancelListener {
        void onCancel(Dialog dialog);
    }

    @Override
    public void setProgress(int value) {
        if (mCircleProgressView != null) {
            mCircleProgressView.setProgress(value);
        }
    }

    @Override
    public void setProgress(int value, String text) {
        if (mCircleProgressView != null) {
            mCircleProgressView.setText(text);
            mCircleProgressView.setProgress(value);
        }
    }

    /**
     * The duration argument is not passed on; only the value goes to the animated setter.
     */
    @Override
    public void setProgress(int value, long duration) {
        if (mCircleProgressView != null) {
            mCircleProgressView.setProgressWithAnimation(value);
        }
    }

    @Override
    public void setProgress(int value, String text, long duration) {
        if (mCircleProgressView != null) {
            mCircleProgressView.setText(text);
            mCircleProgressView.setProgressWithAnimation(value);
        }
    }
}
