// Stand-in for the vendor UI kit's dialog body (com.tuya.smart.uispecs.component.dialog.DialogContent): a view.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.view.View;

public class DialogContent {
    final View view;

    public DialogContent(Context context, View view) {
        this.view = view;
    }
}
