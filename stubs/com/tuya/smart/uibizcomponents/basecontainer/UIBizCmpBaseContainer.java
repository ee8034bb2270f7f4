// Stand-in for the vendor UI-biz kit's component container (com.tuya.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer):
// a FrameLayout that hears each pre-draw pass and names its component.
package com.tuya.smart.uibizcomponents.basecontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public abstract class UIBizCmpBaseContainer extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {
    public UIBizCmpBaseContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }

    public abstract String getComponentName();
}
