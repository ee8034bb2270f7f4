// Stand-in for the UI kit's short-named input content base (com.tuya.smart.uispecs.component.dialog.h): a_4 is
// the inflated content view, b_3 the context, b() the value typed.
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;

public abstract class h extends ContentInputManager {
    protected View a_4;
    protected WeakReference<Context> b_3;

    public h(Context context, int layoutRes, Object unused) {
        b_3 = new WeakReference<>(context);
        a_4 = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    public abstract Object b();

    @Override
    public View getView() {
        return a_4;
    }

    @Override
    public Object getContent() {
        return b();
    }
}
