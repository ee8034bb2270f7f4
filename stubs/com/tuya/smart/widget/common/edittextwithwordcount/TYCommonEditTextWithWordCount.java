// Stand-in for the UI kit's TYCommonEditTextWithWordCount (com.tuya.smart.widget.common): a text box.
package com.tuya.smart.widget.common.edittextwithwordcount;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class TYCommonEditTextWithWordCount extends EditText {
    public TYCommonEditTextWithWordCount(Context context) {
        super(context);
    }

    public TYCommonEditTextWithWordCount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
