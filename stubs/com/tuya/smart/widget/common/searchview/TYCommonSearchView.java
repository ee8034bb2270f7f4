// Stand-in for the UI kit's search view (com.tuya.smart.widget.common.searchview.TYCommonSearchView): a text field
// that reports its text on the keyboard's search action, and a cancel button.
package com.tuya.smart.widget.common.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tuya.smart.widget.common.searchview.api.OnSearchListener;

public class TYCommonSearchView extends LinearLayout {
    private final EditText input;
    private final TextView cancel;

    public TYCommonSearchView(Context context) {
        this(context, null);
    }

    public TYCommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        addView(cancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSearchListener(final OnSearchListener listener) {
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener.onSearch(getInputText());
                return true;
            }
            return false;
        });
    }

    public void addTextChangedListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    public String getInputText() {
        return input.getText().toString();
    }

    public void setCancelClickListener(OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
