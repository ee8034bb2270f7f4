// Stand-in for the vendor UI kit's action sheet interface (called members only).
package com.tuya.smart.widget.common.action_sheet.api;

public interface ITYCommonActionSheet {
    void dismiss();

    interface OnSelectListener {
        void onSelect(ITYCommonActionSheet dialog, int which, CharSequence text);
    }

    interface OnCancelListener {
        void onCancel(ITYCommonActionSheet dialog);
    }
}
