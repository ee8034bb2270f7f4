/*
 * Shows the choices in a platform AlertDialog built by the Builder. show() creates the sheet,
 * attaches the dialog to it and passes the sheet to both listeners so they can close it. A pick
 * reports the index and text of the tapped row, and a cancel reports only the sheet.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tuya.smart.widget.common.action_sheet.api.ITYCommonActionSheet;

import java.util.List;

/**
 * A titled list of choices; picking one closes the sheet and tells its index, backing out tells
 * the cancel listener.
 */
public class CommonActionSheet implements ITYCommonActionSheet {
    /**
     * Null until Builder.show() assigns it, which is why dismiss checks it.
     */
    private AlertDialog dialog;

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        private List<String> items;
        private OnSelectListener selectListener;
        private OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The items and the select listener are set together; with a null listener a tap only
         * closes the dialog.
         */
        public Builder setItems(List<String> items, OnSelectListener selectListener) {
            this.items = items;
            this.selectListener = selectListener;
            return this;
        }

        public Builder setCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public CommonActionSheet show() {
            final CommonActionSheet sheet = new CommonActionSheet();
            // Items must be set before show(), because toArray on null fails; the copied array
            // also supplies the text passed with each index.
            final CharSequence[] texts = items.toArray(new CharSequence[0]);
            sheet.dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(texts, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (selectListener != null) {
                                selectListener.onSelect(sheet, which, texts[which]);
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface d) {
                            // Runs on back press or a touch outside the dialog, not on a pick,
                            // because picking an item dismisses the dialog rather than cancelling
                            // it.
                            if (cancelListener != null) {
                                cancelListener.onCancel(sheet);
                            }
                        }
                    })
                    .show();
            return sheet;
        }
    }
}
