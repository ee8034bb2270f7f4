package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

/**
 * Dialogs of the rangefinder screen: a confirm dialog with a coloured confirm button and an optional
 * cancel button, and input dialogs for a number or a text. A button closes its dialog when the
 * listener returns true.
 */
public class DialogHelper {

    public static Dialog showConfirmDialog(Context context, String title, String message, String confirmText,
                                           int confirmColor, String cancelText, boolean cancelable,
                                           boolean canceledOnTouchOutside, final BooleanConfirmAndCancelListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable)
                .setPositiveButton(confirmText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(confirmColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener == null || listener.onConfirm(null)) {
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(cancelText)) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener == null || listener.onCancel(null)) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /** A number input (up to three decimals). */
    public static Dialog showInputDialog(Context context, String title, String content, String hint, String text,
                                         String confirmText, String cancelText, int confirmColor,
                                         FamilyDialogUtils.SaveListener listener) {
        return showInput(context, title, content, hint, text, confirmText, cancelText, confirmColor,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, listener);
    }

    /** A text input. */
    public static Dialog showTextInputDialog(Context context, String title, String content, String hint, String text,
                                             String confirmText, String cancelText, int confirmColor,
                                             FamilyDialogUtils.SaveListener listener) {
        return showInput(context, title, content, hint, text, confirmText, cancelText, confirmColor,
                InputType.TYPE_CLASS_TEXT, listener);
    }

    private static Dialog showInput(Context context, String title, String content, String hint, String text,
                                    String confirmText, String cancelText, int confirmColor, int inputType,
                                    final FamilyDialogUtils.SaveListener listener) {
        final EditText input = new EditText(context);
        input.setInputType(inputType);
        input.setHint(hint);
        input.setText(text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(input)
                .setPositiveButton(confirmText, null)
                .setNegativeButton(cancelText, (d, w) -> listener.onCancel());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        final AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(confirmColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String value = input.getText().toString();
            // an empty number is not taken
            if (inputType != InputType.TYPE_CLASS_TEXT && TextUtils.isEmpty(value)) {
                return;
            }
            if (listener.onConfirm(value)) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
