// Stand-in for the vendor UI-kit image view (com.tuya.smart.widget.TYImageView): a plain ImageView.
package com.tuya.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TYImageView extends AppCompatImageView {
    public TYImageView(Context context) {
        super(context);
    }

    public TYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TYImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
