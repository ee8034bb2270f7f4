// Stand-in for the UI kit's input content of a family dialog (com.tuya.smart.uispecs.component.dialog.ContentInputManager):
// the listener hears every text change of the content's edit text.
package com.tuya.smart.uispecs.component.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public abstract class ContentInputManager extends FragmentVisibility {
    public interface TextChangeListener {
        void onTextChanged(String str);
    }

    public void setTextChangeListener(final TextChangeListener listener) {
        EditText editText = findEditText(getView());
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.toString());
            }
        });
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
