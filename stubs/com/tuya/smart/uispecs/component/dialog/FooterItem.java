// Stand-in for the UI kit's one-button dialog footer (com.tuya.smart.uispecs.component.dialog.FooterItem): the
// inflated layout, the listener, the dialog it closes and what supplies the dialog's result.
package com.tuya.smart.uispecs.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class FooterItem {
    public interface TextProvider {
        String getResult();
    }

    protected View rootView;
    protected BooleanConfirmAndCancelListener listener;
    protected Dialog dialog;
    protected TextProvider textProvider;

    public FooterItem(Context context, int layoutRes, BooleanConfirmAndCancelListener listener) {
        this.listener = listener;
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    public View getView() {
        return rootView;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
