// Stand-in for the UI kit's TYCommonSearchView (com.tuya.smart.widget.common.searchview): a text
// box that searches on the keyboard's search action, and a cancel button.
package com.tuya.smart.widget.common.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.widget.common.searchview.api.OnSearchListener;

public class TYCommonSearchView extends LinearLayout {
    /** The text box; its clear action empties it. */
    public static class ClearEditText extends EditText {
        private View.OnClickListener clearClickListener;

        public ClearEditText(Context context) {
            super(context);
        }

        public void setClearClickListener(View.OnClickListener listener) {
            clearClickListener = listener;
        }

        public void clear() {
            setText("");
            if (clearClickListener != null) {
                clearClickListener.onClick(this);
            }
        }
    }

    private final ClearEditText editText;
    private final TextView cancel;

    public TYCommonSearchView(Context context) {
        this(context, null);
    }

    public TYCommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new ClearEditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint(android.R.string.search_go);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        addView(cancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnSearchListener(final OnSearchListener listener) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            listener.onSearch(editText.getText().toString());
            return true;
        });
    }

    public void setEditTextFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public ClearEditText getCommonClearEditText() {
        return editText;
    }

    public String getInputText() {
        return editText.getText().toString();
    }
}
