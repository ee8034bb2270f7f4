/*
 * TextView whose constructor swaps in a typeface loaded from the iconfont.ttf asset, so any text
 * set on the view draws in that font.
 */
package com.tuya.smart.tuyaproperty.iconfont;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class IconFontView extends TextView {

    public IconFontView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        applyIconTypeface(context);
    }
    private void applyIconTypeface(Context context) {
        // Typeface.createFromAsset throws if the asset is absent. Each new instance loads the file
        // again, because nothing here caches the result.
        Typeface iconFont = Typeface.createFromAsset(context.getAssets(),
                "iconfont.ttf");
        setTypeface(iconFont);
    }


}
