// Stand-in for the vendor UI kit's search bar (com.tuya.smart.uispecs.component.SearchViewLayout3): a text box;
// focusing it expands the search (the toggle listener hears start/end true), leaving it empty and unfocused
// collapses it; typing reaches the box listener, the keyboard's search action the search listener.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public class SearchViewLayout3 extends LinearLayout {

    public interface SearchBoxListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public interface SearchListener {
        void onSearch(String searchKey);
    }

    public interface OnToggleAnimationListener {
        void onAnimationStart(boolean expanding);

        void onAnimationEnd(boolean expanded);
    }

    private final EditText searchBox;
    private SearchBoxListener boxListener;
    private SearchListener searchListener;
    private OnToggleAnimationListener toggleListener;
    private boolean expanded;

    public SearchViewLayout3(Context context) {
        this(context, null);
    }

    public SearchViewLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchBox = new EditText(context);
        searchBox.setSingleLine(true);
        searchBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (boxListener != null) {
                    boxListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (boxListener != null) {
                    boxListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (boxListener != null) {
                    boxListener.afterTextChanged(s);
                }
            }
        });
        searchBox.setOnFocusChangeListener((v, hasFocus) -> toggle(hasFocus || searchBox.length() > 0));
        searchBox.setOnEditorActionListener((v, actionId, event) -> {
            if (searchListener != null) {
                searchListener.onSearch(searchBox.getText().toString());
            }
            return true;
        });
    }

    private void toggle(boolean expand) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (toggleListener != null) {
            toggleListener.onAnimationStart(expand);
            toggleListener.onAnimationEnd(expand);
        }
    }

    public void attachToolbar(Toolbar toolbar) {
    }

    public void setHint(String hint) {
        searchBox.setHint(hint);
    }

    public void setSearchBoxListener(SearchBoxListener listener) {
        this.boxListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnToggleAnimationListener(OnToggleAnimationListener listener) {
        this.toggleListener = listener;
    }
}
