// Stand-in for the vendor UI-spec dialogs (com.tuya.smart.uispecs.component.util.FamilyDialogUtils): AlertDialogs
// with a title, a message (or a list, or an input) and confirm / cancel buttons.
package com.tuya.smart.uispecs.component.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import android.app.AlertDialog;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public final class FamilyDialogUtils {
    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public interface ConfirmListener {
        void onConfirmClick();
    }

    public interface SingleChooseListener {
        void onChoose(int index);

        void onCancelClick();
    }

    public interface SaveListener {
        boolean onConfirm(String input);

        void onCancel();
    }

    private FamilyDialogUtils() {
    }

    private static AlertDialog.Builder builder(Context context, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        return builder;
    }

    private static String text(Context context, String text, int fallback) {
        return TextUtils.isEmpty(text) ? context.getString(fallback) : text;
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String content,
                                                  ConfirmAndCancelListener listener) {
        return showConfirmAndCancelDialog(context, title, content, null, null, listener);
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String content, String confirm,
                                                  ConfirmAndCancelListener listener) {
        return showConfirmAndCancelDialog(context, title, content, confirm, null, listener);
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String content, String confirm,
                                                  String cancel, final ConfirmAndCancelListener listener) {
        return builder(context, title, content)
                .setPositiveButton(text(context, confirm, android.R.string.ok), (d, w) -> {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                })
                .setNegativeButton(text(context, cancel, android.R.string.cancel), (d, w) -> {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                })
                .show();
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String content, String confirm,
                                                  String cancel, BooleanConfirmAndCancelListener listener) {
        return showConfirmDialog(context, title, content, confirm, cancel, true, listener);
    }

    /** Buttons call the listener; the dialog closes when it returns true. */
    public static AlertDialog showConfirmDialog(Context context, String title, String content, String confirm,
                                         String cancel, boolean cancelable,
                                         final BooleanConfirmAndCancelListener listener) {
        AlertDialog.Builder builder = builder(context, title, content).setCancelable(cancelable)
                .setPositiveButton(text(context, confirm, android.R.string.ok), null);
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, null);
        }
        final AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener == null || listener.onConfirm(null)) {
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(cancel)) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener == null || listener.onCancel(null)) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String content, ConfirmListener listener) {
        return showConfirmDialog(context, title, content, null, listener);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String content, String confirm,
                                         final ConfirmListener listener) {
        return builder(context, title, content)
                .setPositiveButton(text(context, confirm, android.R.string.ok), (d, w) -> {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                })
                .show();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String content, String confirm,
                                         String cancel, final ConfirmListener listener) {
        AlertDialog.Builder builder = builder(context, title, content)
                .setPositiveButton(text(context, confirm, android.R.string.ok), (d, w) -> {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                });
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, null);
        }
        return builder.show();
    }

    public static AlertDialog showSingleChooseDialog(Context context, String[] items, SingleChooseListener listener) {
        return showSingleChooseDialog(context, null, null, items, null, listener);
    }

    public static AlertDialog showSingleChooseDialog(Context context, String title, String content, String[] items,
                                              SingleChooseListener listener) {
        return showSingleChooseDialog(context, title, content, items, null, listener);
    }

    public static AlertDialog showSingleChooseDialog(Context context, String title, String content, String[] items,
                                              String cancel, final SingleChooseListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        } else if (!TextUtils.isEmpty(content)) {
            builder.setTitle(content);
        }
        return builder.setItems(items, (d, which) -> {
            if (listener != null) {
                listener.onChoose(which);
            }
        }).setNegativeButton(text(context, cancel, android.R.string.cancel), (d, w) -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        }).show();
    }

    /** An input with a hint and a first text; confirm closes the dialog when the listener returns true. */
    public static AlertDialog showInputDialog(Context context, String title, String content, String hint, String text,
                                       String confirm, String cancel, final SaveListener listener) {
        final EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(text);
        final AlertDialog dialog = builder(context, title, content).setView(input)
                .setPositiveButton(text(context, confirm, android.R.string.ok), null)
                .setNegativeButton(text(context, cancel, android.R.string.cancel), (d, w) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener == null || listener.onConfirm(input.getText().toString())) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
