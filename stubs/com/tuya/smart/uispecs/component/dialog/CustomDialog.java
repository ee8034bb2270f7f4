// Stand-in for the vendor UI kit's composed dialog (com.tuya.smart.uispecs.component.dialog.CustomDialog):
// an AlertDialog of the header's title and tip, the content view and the footer's two buttons; a button
// closes the dialog when its listener returns true.
package com.tuya.smart.uispecs.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class CustomDialog {
    private DialogHeader header;
    private DialogContent content;
    private DialogFooter footer;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (header != null) {
            if (!TextUtils.isEmpty(header.title)) {
                builder.setTitle(header.title);
            } else if (!TextUtils.isEmpty(header.tip)) {
                builder.setTitle(header.tip);
            }
        }
        if (content != null) {
            builder.setView(content.view);
        }
        if (footer != null) {
            builder.setPositiveButton(footer.confirmText, null).setNegativeButton(footer.cancelText, null);
        }
        final AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (footer != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (footer.listener == null || footer.listener.onConfirm(null)) {
                    dialog.dismiss();
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (footer.listener == null || footer.listener.onCancel(null)) {
                    dialog.dismiss();
                }
            });
        }
    }

    public static class Builder {
        private final CustomDialog dialog = new CustomDialog();

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder setHeader(DialogHeader header) {
            dialog.header = header;
            return this;
        }

        public Builder setContent(DialogContent content) {
            dialog.content = content;
            return this;
        }

        public Builder setFooter(DialogFooter footer) {
            dialog.footer = footer;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            dialog.canceledOnTouchOutside = canceled;
            return this;
        }

        public CustomDialog build() {
            return dialog;
        }
    }
}
