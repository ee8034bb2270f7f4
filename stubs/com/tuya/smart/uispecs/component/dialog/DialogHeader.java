// Stand-in for the vendor UI kit's dialog header (com.tuya.smart.uispecs.component.dialog.DialogHeader): a
// title and a tip.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class DialogHeader {
    final String title;
    final String tip;

    public DialogHeader(Context context, String title, String tip, boolean closeable) {
        this.title = title;
        this.tip = tip;
    }
}
