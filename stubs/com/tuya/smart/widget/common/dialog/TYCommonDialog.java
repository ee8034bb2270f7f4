// Stand-in for the vendor UI-kit dialog builder (com.tuya.smart.widget.common.dialog.TYCommonDialog): an
// AlertDialog with title, content view and two buttons; a button closes the dialog, then calls its listener
// (index 0 = negative, 1 = positive).
package com.tuya.smart.widget.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;

public class TYCommonDialog implements ITYCommonDialog {
    private final AlertDialog dialog;

    private TYCommonDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final AlertDialog.Builder builder;
        private ITYCommonDialog.OnClickListener positive;
        private ITYCommonDialog.OnClickListener negative;
        private boolean canceledOnTouchOutside = true;
        private int width;

        public Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setTitleGravity(int gravity) {
            return this;
        }

        public Builder setContentView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setContent(String content) {
            builder.setMessage(content);
            return this;
        }

        public Builder setMessage(String message) {
            return setContent(message);
        }

        public Builder setConfirmText(String text) {
            return setPositiveButton(text, positive);
        }

        public Builder setContentGravity(int gravity) {
            return this;
        }

        public Builder setPositiveButton(String text, ITYCommonDialog.OnClickListener listener) {
            builder.setPositiveButton(text, null);
            positive = listener;
            return this;
        }

        public Builder setPositiveButton(String text) {
            return setPositiveButton(text, null);
        }

        public Builder setNegativeButton(String text, ITYCommonDialog.OnClickListener listener) {
            builder.setNegativeButton(text, null);
            negative = listener;
            return this;
        }

        public Builder setCancelText(String text) {
            return setNegativeButton(text, negative);
        }

        /** The buttons' look; the stand-in shows plain ones. */
        public Builder setButtonStyle(int style) {
            return this;
        }

        /** How the buttons are laid out; the stand-in always shows them side by side. */
        public Builder setButtonMode(int mode) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setConfirmButton(CharSequence text, ITYCommonDialog.OnClickListener listener) {
            builder.setPositiveButton(text, null);
            positive = listener;
            return this;
        }

        public Builder setCancelButton(CharSequence text, ITYCommonDialog.OnClickListener listener) {
            builder.setNegativeButton(text, null);
            negative = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setDialogWidth(int width) {
            this.width = width;
            return this;
        }

        public TYCommonDialog show() {
            AlertDialog alert = builder.create();
            final TYCommonDialog result = new TYCommonDialog(alert);
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            alert.show();
            bind(alert, DialogInterface.BUTTON_POSITIVE, positive, 1, result);
            bind(alert, DialogInterface.BUTTON_NEGATIVE, negative, 0, result);
            if (width != 0 && alert.getWindow() != null) {
                WindowManager.LayoutParams params = alert.getWindow().getAttributes();
                params.width = width;
                alert.getWindow().setAttributes(params);
            }
            return result;
        }

        private static void bind(AlertDialog alert, int which, final ITYCommonDialog.OnClickListener listener,
                                 final int index, final TYCommonDialog dialog) {
            View button = alert.getButton(which);
            if (button != null) {
                button.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, index);
                    }
                });
            }
        }
    }
}
