// Stand-in for the vendor common-business shortcut view (com.tuya.smart.commonbiz.shortcut.ViewDecorator):
// the view side of a shortcut presenter, made on a context.
package com.tuya.smart.commonbiz.shortcut;

import android.content.Context;

public class ViewDecorator implements Contract.View {
    private final Context context;

    public ViewDecorator(Context context) {
        this.context = context;
    }
}
