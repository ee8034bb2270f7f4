// Stand-in for the UI kit's dialog piece (com.tuya.smart.uispecs.component.dialog.FragmentVisibility): the
// content part of a family dialog, with the value it holds.
package com.tuya.smart.uispecs.component.dialog;

import android.view.View;

public abstract class FragmentVisibility {
    public abstract View getView();

    public abstract Object getContent();
}
