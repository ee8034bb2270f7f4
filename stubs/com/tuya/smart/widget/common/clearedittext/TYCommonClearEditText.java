// Stand-in for the UI kit's clearable text box (com.tuya.smart.widget.common.clearedittext.TYCommonClearEditText):
// a plain EditText.
package com.tuya.smart.widget.common.clearedittext;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TYCommonClearEditText extends AppCompatEditText {
    public TYCommonClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTextWatcher(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    public String getEditTextContent() {
        return getText() == null ? "" : getText().toString();
    }
}
