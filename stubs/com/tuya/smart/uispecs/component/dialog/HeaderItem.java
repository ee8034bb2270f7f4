// Stand-in for the UI kit's dialog header (com.tuya.smart.uispecs.component.dialog.HeaderItem): the inflated
// layout and the context.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;

public class HeaderItem {
    protected View rootView;
    protected WeakReference<Context> contextRef;

    public HeaderItem(Context context, int layoutRes) {
        contextRef = new WeakReference<>(context);
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    public View getView() {
        return rootView;
    }
}
