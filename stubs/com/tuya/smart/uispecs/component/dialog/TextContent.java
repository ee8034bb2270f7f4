// Stand-in for the vendor UI-kit dialog text body (com.tuya.smart.uispecs.component.dialog.TextContent).
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class TextContent {
    final CharSequence text;

    public TextContent(Context context, CharSequence text, boolean center) {
        this.text = text;
    }
}
