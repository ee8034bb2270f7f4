/*
 * Builds a numeric-input dialog body that keeps its entry to at most five integer digits or three
 * decimal places. The constructor stores the hint, preset text and context, then initView wires a
 * text watcher that passes the text to an optional TextChangeListener and runs filterDecimalInput
 * after each change. It also schedules the soft keyboard, and b() returns the final text.
 */
package com.tuya.sensor.rangefinder.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.sensor.rangefinder.Colors;
import com.tuya.sensor.rangefinder.Layouts;
import com.tuya.sensor.rangefinder.ViewIds;
import com.tuya.smart.uispecs.component.dialog.h;

public class MyContentInputManger extends h {
    private EditText editText;
    private Button clearButton;
    private TextChangeListener textChangeListener;
    private boolean showClearButton = false;
    String hintText;
    String defaultText;
    private Context appContext;
    private Context context;
    /**
     * Kept as a field so the same instance can be removed before it is posted again; it reads
     * appContext, which initView sets before posting.
     */
    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftKeyboard(appContext);
        }
    };

    private void initView() {

        editText = a_4.findViewById(ViewIds.et_content);
        clearButton = a_4.findViewById(ViewIds.btn_clear);
        a_4.setBackgroundColor(ContextCompat.getColor(context, Colors.dialog_bg));
        editText.setHintTextColor(ContextCompat.getColor(context, Colors.dialog_input_hint_text_color));
        editText.setTextColor(Color.WHITE);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged2(s.toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged2(s.toString());
                }
                if (showClearButton) {
                    if (TextUtils.isEmpty(s))
                        clearButton.setVisibility(View.GONE);
                    else
                        clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing s here fires this watcher again, so one keystroke may pass through
                // several filter rounds, each making at most one correction.
                filterDecimalInput(s);
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged2(editText.getText().toString());
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                editText.setText("");
            }
        });
        editText.requestFocus();

        // With no preset text the hint shows and the clear button stays hidden; otherwise the
        // caret is placed after the preset text.
        if (TextUtils.isEmpty(defaultText)) {
            editText.setHint(hintText);
            clearButton.setVisibility(View.GONE);
        } else {
            editText.setText(defaultText);
            editText.setSelection(editText.getText().toString().length());
            if (showClearButton)
                clearButton.setVisibility(View.VISIBLE);
        }

        Handler delayHandler = new Handler(b_3.get().getMainLooper());
        appContext = b_3.get().getApplicationContext();
        // Clearing any pending copy first means only one keyboard request is queued; the 100 ms
        // delay lets the dialog attach the field before showSoftInput.
        delayHandler.removeCallbacks(showKeyboardRunnable);
        delayHandler.postDelayed(showKeyboardRunnable, 100);

    }

    /**
     * 只允许输入三位小数
     */
    private void filterDecimalInput(Editable s) {
        String tempEdit = s.toString();
        int posDot = tempEdit.indexOf(".");
        // A leading dot gets a zero, so ".5" becomes "0.5".
        if(posDot == 0){
            s.insert(0,"0");
        }else if(tempEdit.equals("00")){
            s.delete(1,2);
        }else if(tempEdit.startsWith("0")&&tempEdit.length()>1&&(posDot==-1||posDot>1)){
            s.delete(0,1);
        }else if(posDot<0){
            if(tempEdit.length()>5){
                s.delete(5,6);
            }
        }else if (tempEdit.length()-posDot-1>3){
            s.delete(posDot+4,posDot+5);
        }
        return;
    }

    @Override
    public Object b() {
        return editText.getText().toString();
    }

    /**
     * Does nothing if the field is unset or the service is unavailable.
     */
    public void showSoftKeyboard(Context context) {
        if (editText != null) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService
                            (Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    }

    public interface TextChangeListener {
        void onTextChanged2(String content);
    }

    /**
     * The fields must be assigned before initView, which reads hintText, defaultText and context.
     */
    public MyContentInputManger(Context context, String hintText, String defaultText) {
        super(context, Layouts.uipsecs_layout_family_dialog_content_input, null);
        this.hintText = hintText;
        this.defaultText = defaultText;
        this.context = context;
        initView();
    }
}
