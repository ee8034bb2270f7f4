// Stand-in for the vendor UI-kit composed dialog (com.tuya.smart.uispecs.component.dialog.ComposedDialog): a text
// body over a cancel/confirm button row, shown as a platform AlertDialog.
package com.tuya.smart.uispecs.component.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ComposedDialog {
    private final Builder builder;

    private ComposedDialog(Builder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        final ConfirmCancelButtons buttons = builder.buttons;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setMessage(builder.content == null ? null : builder.content.text)
                .setCancelable(builder.cancelable);
        if (buttons != null) {
            dialog.setNegativeButton(buttons.cancelText, (DialogInterface d, int which) -> buttons.listener.onCancel(d))
                    .setPositiveButton(buttons.confirmText, (DialogInterface d, int which) -> buttons.listener.onConfirm(d));
        }
        dialog.show();
    }

    public static class Builder {
        private TextContent content;
        private ConfirmCancelButtons buttons;
        private boolean cancelable;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setContent(TextContent content) {
            this.content = content;
            return this;
        }

        public Builder setButtons(ConfirmCancelButtons buttons) {
            this.buttons = buttons;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ComposedDialog build() {
            return new ComposedDialog(this);
        }
    }
}
