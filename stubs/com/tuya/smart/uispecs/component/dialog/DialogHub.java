// Stand-in for the UI kit's composed dialog (com.tuya.smart.uispecs.component.dialog.DialogHub): a title and
// the buttons of a StepHub in an AlertDialog.
package com.tuya.smart.uispecs.component.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class DialogHub {
    private final Builder builder;

    private DialogHub(Builder builder) {
        this.builder = builder;
    }

    public Dialog createDialog(Context context) {
        final StepHub step = builder.stepHub;
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(builder.titleHub == null ? null : builder.titleHub.title)
                .setCancelable(builder.cancelable)
                .setPositiveButton(step.confirm, null)
                .setNegativeButton(step.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (step.listener == null || step.listener.onConfirm(null)) {
                    dialog.dismiss();
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (step.listener == null || step.listener.onCancel(null)) {
                    dialog.dismiss();
                }
            });
        });
        return dialog;
    }

    public static class Builder {
        private TitleHub titleHub;
        private StepHub stepHub;
        private boolean cancelable;

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder setTitleHub(TitleHub titleHub) {
            this.titleHub = titleHub;
            return this;
        }

        public Builder setStepHub(StepHub stepHub) {
            this.stepHub = stepHub;
            return this;
        }

        public Builder setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogHub build() {
            return new DialogHub(this);
        }
    }
}
