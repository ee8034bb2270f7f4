// Stand-in for the UI kit's dialog title part (com.tuya.smart.uispecs.component.dialog.TitleHub).
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class TitleHub {
    final String title;

    public TitleHub(Context context, String title, boolean bold) {
        this.title = title;
    }
}
