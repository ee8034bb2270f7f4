/*
 * Builds and shows plain Dialogs from a header item, an optional content view and a footer,
 * stacked in one vertical LinearLayout. Each public method picks its header, content and footer,
 * then the private show pair builds the window and shows it. Only after that is the dialog handed
 * to the footer, and a FooterManager footer is also given the content. The input dialogs wrap a
 * FamilyDialogUtils.SaveListener into the boolean listener that the footers take.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tuya.sensor.rangefinder.ViewIds;
import com.tuya.sensor.rangefinder.view.FooterConfirmCancelDialog;
import com.tuya.sensor.rangefinder.view.FooterConfirmDialog;
import com.tuya.sensor.rangefinder.view.MyContentInputManger;
import com.tuya.sensor.rangefinder.view.TitleAndTipDialog;
import com.tuya.sensor.rangefinder.view.TitleDialog;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.dialog.FooterItem;
import com.tuya.smart.uispecs.component.dialog.FooterManager;
import com.tuya.smart.uispecs.component.dialog.FragmentVisibility;
import com.tuya.smart.uispecs.component.dialog.HeaderItem;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

/**
 * Dialogs of the rangefinder screen, put together from the screen's header, content and footer
 * pieces: a confirm dialog with a coloured confirm button and an optional cancel button, a number
 * input (up to three decimals) and a text input. A button closes its dialog when the listener
 * returns true.
 */
public class DialogHelper {

    public static Dialog showConfirmDialog(Context context, String title, String message, String confirmText,
                                           int confirmColor, String cancelText, boolean cancelable,
                                           boolean canceledOnTouchOutside, BooleanConfirmAndCancelListener listener) {
        HeaderItem header = new TitleAndTipDialog(context, title, message, true);
        // A null or empty cancel text means a single confirm button. That footer is a FooterItem,
        // not a FooterManager, so it goes through the View overload and gets its dialog set here,
        // with no content to bind.
        if (cancelText == null || cancelText.isEmpty()) {
            FooterItem footer = new FooterConfirmDialog(confirmColor, context, listener, confirmText);
            Dialog dialog = show(context, header, null, footer.getView(), cancelable, canceledOnTouchOutside);
            footer.setDialog(dialog);
            return dialog;
        }
        // With cancel text, the two-button footer takes the FooterManager path, where bindContent
        // is called with this dialog's null content.
        FooterManager footer = new FooterConfirmCancelDialog(context, cancelText, confirmText, confirmColor, listener);
        return show(context, header, null, footer, cancelable, canceledOnTouchOutside);
    }

    /** A number input (up to three decimals); confirm is off while the input is empty. */
    public static Dialog showInputDialog(Context context, String title, String content, String hint, String text,
                                         String confirmText, String cancelText, int confirmColor,
                                         FamilyDialogUtils.SaveListener listener) {
        FooterManager footer = new FooterConfirmCancelDialog(context, cancelText, confirmText, confirmColor, true, toBoolean(listener));
        return show(context, new TitleDialog(context, title, true), new MyContentInputManger(context, hint, text), footer, true, false);
    }

    /** A text input. */
    public static Dialog showTextInputDialog(Context context, String title, String content, String hint, String text,
                                             String confirmText, String cancelText, int confirmColor,
                                             FamilyDialogUtils.SaveListener listener) {
        FooterManager footer = new FooterConfirmCancelDialog(context, cancelText, confirmText, confirmColor, toBoolean(listener));
        return show(context, new TitleDialog(context, title, true), new TextContent(context, hint, text), footer, true, false);
    }

    /**
     * Confirm's boolean result comes from the save listener. Cancel always returns true after
     * notifying it. A null content reaches onConfirm as the text "null", because
     * String.valueOf(Object) turns null into that string.
     */
    private static BooleanConfirmAndCancelListener toBoolean(final FamilyDialogUtils.SaveListener listener) {
        return new BooleanConfirmAndCancelListener() {
            @Override
            public boolean onConfirm(Object data) {
                return listener.onConfirm(String.valueOf(data));
            }

            @Override
            public boolean onCancel(Object data) {
                listener.onCancel();
                return true;
            }
        };
    }

    /**
     * Order matters: the dialog exists only after the View overload has shown it, so setDialog and
     * bindContent must come after that call.
     */
    private static Dialog show(Context context, HeaderItem header, FragmentVisibility content, FooterManager footer,
                               boolean cancelable, boolean canceledOnTouchOutside) {
        Dialog dialog = show(context, header, content, footer.getView(), cancelable, canceledOnTouchOutside);
        footer.setDialog(dialog);
        footer.bindContent(content);
        return dialog;
    }

    /**
     * Stacks the header, the optional content and the footer from top to bottom, and shows the
     * dialog before returning it, so callers always get a visible dialog.
     */
    private static Dialog show(Context context, HeaderItem header, FragmentVisibility content, View footer,
                               boolean cancelable, boolean canceledOnTouchOutside) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(header.getView());
        if (content != null) {
            column.addView(content.getView());
        }
        column.addView(footer);
        Dialog dialog = new Dialog(context);
        // requestWindowFeature must be called before setContentView, because Android refuses
        // window features once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(column);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /** The content of the text input: one edit text. */
    private static final class TextContent extends FragmentVisibility {
        private final EditText editText;

        TextContent(Context context, String hint, String text) {
            editText = new EditText(context);
            editText.setId(ViewIds.et_content);
            editText.setHint(hint);
            editText.setText(text);
        }

        @Override
        public View getView() {
            return editText;
        }

        /**
         * Reads the edit text every time it is called, so it returns what is typed now rather than
         * the initial text passed to the constructor.
         */
        @Override
        public Object getContent() {
            return editText.getText().toString();
        }
    }
}
