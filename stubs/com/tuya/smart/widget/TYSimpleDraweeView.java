// Stand-in for the UI kit's TYSimpleDraweeView (com.tuya.smart.widget): a plain ImageView.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TYSimpleDraweeView extends ImageView {
    public TYSimpleDraweeView(Context context) {
        super(context);
    }

    public TYSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
