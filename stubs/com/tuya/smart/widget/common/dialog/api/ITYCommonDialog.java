// Stand-in for the vendor UI-kit dialog (com.tuya.smart.widget.common.dialog.api.ITYCommonDialog).
package com.tuya.smart.widget.common.dialog.api;

public interface ITYCommonDialog {
    interface OnClickListener {
        void onClick(ITYCommonDialog dialog, int index);
    }

    void dismiss();
}
