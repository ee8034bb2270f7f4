/*
 * Shows a permission rationale in an androidx DialogFragment. It uses the dialog given to
 * newInstanceWithDialog, or else an appcompat AlertDialog built from the RationaleBean texts, with
 * confirm and cancel buttons that call the InnerRationaleCallbacks. State lives only in fields set
 * by the factories, so a restored instance removes itself in onCreate, and showDialog skips
 * showing once the manager's state is saved.
 */
package com.tuya.tyutils.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tuya.tyutils.bean.RationaleBean;
import com.tuya.tyutils.callback.InnerRationaleCallbacks;

/** Why the app asks for a permission (the given dialog, or one from the rationale texts), as a support fragment. */
public class RationaleDialogFragmentCompat extends DialogFragment {
    private RationaleBean rationale;
    private Dialog dialog;
    private InnerRationaleCallbacks callbacks;

    public static RationaleDialogFragmentCompat newInstance(RationaleBean rationale, InnerRationaleCallbacks callbacks) {
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
        // An absent rationale becomes an empty bean, so the builder in onCreateDialog never reads
        // from null.
        fragment.rationale = rationale != null ? rationale : new RationaleBean();
        fragment.callbacks = callbacks;
        return fragment;
    }

    public static RationaleDialogFragmentCompat newInstanceWithDialog(Dialog dialog, InnerRationaleCallbacks callbacks) {
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
        fragment.dialog = dialog;
        fragment.callbacks = callbacks;
        return fragment;
    }

    public void showDialog(FragmentManager manager, String tag) {
        // This avoids the IllegalStateException that show's commit throws after the manager has
        // saved its state; the dialog is then just not shown.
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
            // Turning off showsDialog keeps onCreateDialog from running on the empty fields before
            // the dismiss is applied.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A caller-built dialog is returned unchanged, and its buttons are not wired to the
        // callbacks.
        if (dialog != null) {
            return dialog;
        }
        // requireContext throws if the fragment is not attached; missing button texts fall back to
        // android.R.string.ok and android.R.string.cancel.
        return new AlertDialog.Builder(requireContext())
                .setTitle(rationale.getTitle())
                .setMessage(rationale.getContent())
                .setPositiveButton(rationale.getConfirm() != null ? rationale.getConfirm()
                        : getString(android.R.string.ok), (d, w) -> callbacks.onConfirm())
                .setNegativeButton(rationale.getCancel() != null ? rationale.getCancel()
                        : getString(android.R.string.cancel), (d, w) -> callbacks.onCancel())
                .create();
    }
}
