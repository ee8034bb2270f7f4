/*
 * Runs a custom on-screen keyboard for entering a car number spread over several EditText boxes,
 * one character per box. The constructor loads a province keyboard and a number/letter keyboard.
 * If the activity has no keyboard view, it inflates its own panel with complete and reset buttons.
 * Key presses go through keyActionListener, which writes into the box at currentIndex and then
 * moves forward or back. setCurrentIndex shows the province keyboard for box 0 and the
 * number/letter keyboard for any other box, and an optional listener is told about completion and
 * reset.
 */
package com.tuya.property.visitors.view.manager;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.visitors.view.IdRes;
import com.tuya.property.visitors.view.LayoutRes;
import com.tuya.property.visitors.view.XmlRes;

public class CarNumberManager {
    private Activity activity;
    private KeyboardView keyboardView;
    private Keyboard provinceKeyboard;
    private Keyboard numberLetterKeyboard;
    private TextView completeView;
    private TextView resetView;
    private View panelView;
    private int maxIndex;
    private EditText[] editTexts;
    private int currentIndex;
    /**
     * Only toggleKeyboard reads or flips this flag; switchKeyboard and setCurrentIndex change the
     * keyboard without updating it. Starting at true means the first toggle shows the
     * number/letter keyboard.
     */
    private boolean showNumberLetterKeyboard = true;
    private onKeyboardEventListener eventListener;

    public CarNumberManager(Activity activity, EditText... editTexts) {
        this.activity = activity;
        this.editTexts = editTexts;
        // Index of the last box, for example 7 for eight boxes; it is -1 if no boxes are passed.
        // The completion check in onKey compares against this value.
        maxIndex = editTexts.length - 1;
        provinceKeyboard = new Keyboard(this.activity, XmlRes.keyboard_province);
        numberLetterKeyboard = new Keyboard(this.activity, XmlRes.keyboard_number_letter);
        // An existing keyboard view in the activity is reused. In that case panelView,
        // completeView and resetView stay null, so hidePanel does nothing and no buttons are
        // wired.
        keyboardView = activity.findViewById(IdRes.keyboard_view);
        if (keyboardView == null) {
            panelView = LayoutInflater.from(activity).inflate(LayoutRes.layout_visitor_car_number_keyboard, null, false);
            keyboardView = panelView.findViewById(IdRes.keyboard_view);

            completeView = panelView.findViewById(IdRes.tv_complete);
            completeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewTrackerAgent.onClick(view);
                    hidePanel();
                    if (eventListener != null) {
                        eventListener.onComplete();
                    }
                }
            });

            resetView = panelView.findViewById(IdRes.tv_reset);
            resetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewTrackerAgent.onClick(view);
                    // The guard is needed because the reset then focuses editTexts[0], which does
                    // not exist for an empty array.
                    if (CarNumberManager.this.editTexts.length > 0) {
                        for (int i = 0; i < CarNumberManager.this.editTexts.length; i++) {
                            CarNumberManager.this.editTexts[i].getText().clear();
                        }
                        CarNumberManager.this.editTexts[0].requestFocus();
                        CarNumberManager.this.currentIndex = 0;
                        // The first box holds the province character, so the province keyboard
                        // comes back along with index 0.
                        switchKeyboard(false);
                    }

                    if (eventListener != null) {
                        eventListener.onReset();
                    }
                }
            });
        }

        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    public void toggleKeyboard() {
        if (showNumberLetterKeyboard) {
            keyboardView.setKeyboard(numberLetterKeyboard);
        } else {
            keyboardView.setKeyboard(provinceKeyboard);
        }
        showNumberLetterKeyboard = !showNumberLetterKeyboard;
    }

    public void switchKeyboard(boolean isNumberLetterKeyboard) {
        if (isNumberLetterKeyboard) {
            keyboardView.setKeyboard(numberLetterKeyboard);
        } else {
            keyboardView.setKeyboard(provinceKeyboard);
        }
    }

    public String getCarNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < editTexts.length; i++) {
            sb.append(editTexts[i].getText().toString().trim());
        }
        return sb.toString();
    }

    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int i) {
        }

        @Override
        public void onRelease(int i) {

        }

        @Override
        public void onKey(int primaryCode, int[] ints) {

            // A negative index is possible only through setCurrentIndex; those keys are ignored.
            if (currentIndex < 0)
                return;

            Editable editable = editTexts[currentIndex].getText();

            switch (primaryCode) {
                // Clears the current box and steps back one box, clamping at 0. For example, at
                // index 3 it clears box 3 and moves to box 2; at index 0 it clears box 0 and stays
                // there.
                case Keyboard.KEYCODE_CANCEL:
                    if (editable != null) {
                        editable.clear();
                        currentIndex--;
                        if (currentIndex < 0) {
                            currentIndex = 0;
                        }
                        // setCurrentIndex also chooses the keyboard, so stepping back into box 0
                        // shows the province keyboard again.
                        setCurrentIndex(currentIndex);
                        editTexts[currentIndex].requestFocus();
                    }
                    break;

                case Keyboard.KEYCODE_SHIFT:
                    toggleKeyboard();
                    break;

                // These key codes are the ASCII values of 'I' and 'O'; pressing them leaves the
                // box unchanged and the index where it is.
                case 73:  // I
                case 79:  // O
                    break;

                default:
                    // Any other key replaces the box's content with that single character.
                    editable.clear();
                    editable.insert(0, Character.toString((char) primaryCode));

                    // The check uses the next index. With eight boxes, maxIndex is 7, so typing
                    // into box 6 gives 7 >= 7: the listener fires and the panel hides without
                    // moving to box 7.
                    if ((currentIndex + 1) >= maxIndex) {
                        if (eventListener != null) {
                            eventListener.onComplete();
                        }
                        hidePanel();
                    } else {
                        currentIndex++;
                        setCurrentIndex(currentIndex);
                        editTexts[currentIndex].requestFocus();
                    }
                    break;
            }
        }

        @Override
        public void onText(CharSequence charSequence) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    public View getPanelView() {
        return panelView;
    }

    /**
     * INVISIBLE keeps the panel's layout space; the visibility check avoids repeating the call.
     */
    public void hidePanel() {
        if (panelView != null && panelView.getVisibility() == View.VISIBLE) {
            panelView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isPanelShowing() {
        return panelView.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the panel whether it was hidden as GONE or INVISIBLE.
     */
    public void showPanel() {
        int visible = panelView.getVisibility();
        if (visible == View.GONE || visible == View.INVISIBLE) {
            panelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also called from onKey, so any index set here switches keyboards the same way: the province
     * keyboard for 0 and number/letter otherwise.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        if (this.currentIndex == 0) {
            switchKeyboard(false);
        } else {
            switchKeyboard(true);
        }
    }

    /**
     * Replaces the length-derived value and so moves the point at which typing triggers
     * completion.
     */
    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public void setEventListener(onKeyboardEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Fired after the last counted key or the complete button (onComplete), and after the reset
     * button (onReset).
     */
    public interface onKeyboardEventListener {
        void onComplete();

        void onReset();
    }

}
