// Stand-in for the UI kit's two-button dialog footer (com.tuya.smart.uispecs.component.dialog.FooterManager):
// the inflated layout, the listener, the dialog's content piece and the dialog it closes.
package com.tuya.smart.uispecs.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class FooterManager {
    protected View footerView;
    protected BooleanConfirmAndCancelListener listener;
    protected FragmentVisibility content;
    protected Dialog dialog;

    public FooterManager(Context context, int layoutRes, BooleanConfirmAndCancelListener listener) {
        this.listener = listener;
        footerView = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    public void bindContent(FragmentVisibility content) {
        this.content = content;
    }

    public View getView() {
        return footerView;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
