/*
 * Shows a permission rationale in a framework DialogFragment. It uses the ready dialog from
 * newInstanceWithDialog, or else an AlertDialog built from RationaleBean texts whose two buttons
 * call the InnerRationaleCallbacks. The factories keep everything in plain fields, not in
 * arguments, so a restored instance has nothing to show.
 */
package com.tuya.tyutils.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.tuya.tyutils.bean.RationaleBean;
import com.tuya.tyutils.callback.InnerRationaleCallbacks;

/** Why the app asks for a permission, as a framework fragment (for an activity without the support library). */
@SuppressWarnings("deprecation")
public class RationaleDialogFragment extends DialogFragment {
    private RationaleBean rationale;
    private Dialog dialog;
    private InnerRationaleCallbacks callbacks;

    public static RationaleDialogFragment newInstance(Activity activity, RationaleBean rationale,
                                                      InnerRationaleCallbacks callbacks) {
        RationaleDialogFragment fragment = new RationaleDialogFragment();
        // A null rationale becomes an empty RationaleBean, so onCreateDialog can call its getters
        // without a null check.
        fragment.rationale = rationale != null ? rationale : new RationaleBean();
        fragment.callbacks = callbacks;
        return fragment;
    }

    public static RationaleDialogFragment newInstanceWithDialog(Activity activity, Dialog dialog,
                                                                InnerRationaleCallbacks callbacks) {
        RationaleDialogFragment fragment = new RationaleDialogFragment();
        fragment.dialog = dialog;
        fragment.callbacks = callbacks;
        return fragment;
    }

    public void showDialog(FragmentManager manager, String tag) {
        // show commits a fragment transaction, which throws IllegalStateException once the manager
        // has saved its state; in that case the request is simply dropped.
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system (rotation, process restore): the texts, dialog and callbacks given
        // to newInstance are not kept, so the fragment goes away instead of showing.
        if (savedInstanceState != null) {
            // With showsDialog off, onCreateDialog is not called, so the empty fields are never
            // read before the dismiss takes effect.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A supplied dialog wins over the rationale texts, and the callbacks are not attached to
        // its buttons.
        if (dialog != null) {
            return dialog;
        }
        // A null confirm or cancel text falls back to the platform OK or Cancel string.
        return new AlertDialog.Builder(getActivity())
                .setTitle(rationale.getTitle())
                .setMessage(rationale.getContent())
                .setPositiveButton(rationale.getConfirm() != null ? rationale.getConfirm()
                        : getString(android.R.string.ok), (d, w) -> callbacks.onConfirm())
                .setNegativeButton(rationale.getCancel() != null ? rationale.getCancel()
                        : getString(android.R.string.cancel), (d, w) -> callbacks.onCancel())
                .create();
    }
}
