/*
 * Turns a one-character backspace from a soft keyboard into a DEL key press so the view can react
 * to it. onCreateInputConnection wraps the platform connection in KeyInputConnection. That
 * wrapper's deleteSurroundingText replaces a (1, 0) request with DEL down and up events sent
 * through its own sendKeyEvent. sendKeyEvent calls the outer view's onDeleteKey on each DEL
 * key-down before forwarding the event. Other delete requests and other keys pass straight to the
 * wrapped connection, and key events that reach the view without going through this input
 * connection never hit the DEL check.
 */
package com.tuya.smart.personal.logoff.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import unnamed.Tracer;

/**
 * The lint suppression covers extending the platform EditText instead of the AppCompat variant; it
 * changes no behaviour.
 */
@SuppressLint("AppCompatCustomView")
public class CustomEditText extends EditText {

    /**
     * Only the constructor taking an AttributeSet exists, so the view is built from a layout or by
     * code that supplies attributes.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new input connection is wrapped, so every IME session gets the delete handling.
        // Passing true marks the wrapper as mutable, which lets setTarget swap the wrapped
        // connection later. Whatever super returns is passed in as is.
        return new KeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    /**
     * Hook run from KeyInputConnection.sendKeyEvent once per DEL key-down, before that event
     * reaches the wrapped connection; the matching key-up does not trigger it. The body here only
     * makes Tracer calls. The method is public and not final, so a subclass can override it to
     * react to a deletion.
     */
    public void onDeleteKey() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Non-static inner class so it can call onDeleteKey on the enclosing view. Every
     * InputConnection method not overridden here goes straight to the wrapped target.
     */
    private class KeyInputConnection extends InputConnectionWrapper {

        public KeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * Example: an IME backspace with the cursor after some text arrives as (1, 0). It becomes
         * DEL down then DEL up, and onDeleteKey runs once. A request such as (2, 0) or (1, 1)
         * skips the key events and does not call onDeleteKey at all.
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single backspace is turned into DEL key down/up events
            if (beforeLength == 1 && afterLength == 0) {
                boolean flag;
                // The && short-circuits, so if the down event returns false the up event is never
                // sent and false is returned. Both events go through this class's own
                // sendKeyEvent, which is where onDeleteKey is triggered.
                flag = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                return flag;
            }
            // Any other size of deletion is passed unchanged to the wrapped connection, and its
            // result is returned after the Tracer calls.
            boolean deleted = super.deleteSurroundingText(beforeLength, afterLength);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            return deleted;
        }

        /**
         * Every key event the IME sends passes here, along with the two events built in
         * deleteSurroundingText.
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the down half of a DEL press calls onDeleteKey, so one press gives one call,
            // and it runs before the event is forwarded. Other keys are forwarded without it.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    onDeleteKey();
                }
            }

            // The forwarded result is kept and returned after the Tracer calls, so callers such as
            // deleteSurroundingText learn whether the wrapped connection accepted the event.
            boolean sent = super.sendKeyEvent(event);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            return sent;
        }
    }

}
