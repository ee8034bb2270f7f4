/*
 * Builder collects an activity and a RationaleBean, and show builds an AlertDialog from the bean's
 * texts. The positive button opens the system details settings page of this app, found by its
 * package name. The negative button only dismisses the dialog.
 */
package com.tuya.tyutils.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.tuya.tyutils.bean.RationaleBean;

/** Tells that a permission was turned down for good and offers the app's system settings. */
public class AppSettingsDialog {
    private final Activity activity;
    private final RationaleBean rationale;

    private AppSettingsDialog(Activity activity, RationaleBean rationale) {
        this.activity = activity;
        this.rationale = rationale;
    }

    public void show() {
        // A null confirm or cancel text falls back to the platform OK and Cancel strings. A null
        // title or message goes to the builder unchanged.
        new AlertDialog.Builder(activity)
                .setTitle(rationale.getTitle())
                .setMessage(rationale.getContent())
                .setPositiveButton(rationale.getConfirm() != null ? rationale.getConfirm()
                        : activity.getString(android.R.string.ok), (d, w) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(rationale.getCancel() != null ? rationale.getCancel()
                        : activity.getString(android.R.string.cancel), null)
                .show();
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Starts as an empty bean, so build without setRationale gives a dialog with no title or
         * message and the default button labels.
         */
        private RationaleBean rationale = new RationaleBean();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * A null bean is stored as given, and show dereferences it, so pass a non-null one.
         */
        public Builder setRationale(RationaleBean rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity, rationale);
        }
    }
}
