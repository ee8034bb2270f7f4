/*
 * Setters store the texts, colours, listeners and pause flag and return the builder, so the calls
 * chain. A dialog reads them back through the getters and reports taps through onConfirm,
 * onInputConfirm, onCancel and onItemClick, each of which returns whether the dialog may close,
 * and through onDismiss. buildDialog and buildProgressDialog come last: they read dismissOnPause
 * and may tie the dialog to its screen's lifecycle.
 */
package com.tuya.smart.ipc.panel.api.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * What a camera panel dialog shows and whom it tells of a tap: the texts, the colours of the
 * buttons, the listeners, and whether it closes when its screen pauses.
 */
@SuppressWarnings("rawtypes")
public class DialogBuilder<T> {
    public enum TYPE {
        TYPE_CONFIRM_CANCEL, TYPE_CONFIRM, TYPE_INPUT_EDIT, TYPE_LOADING, TYPE_PROGRESS, TYPE_LIST
    }

    public enum CLICK {
        CONFIRM, CANCEL, ITEM, DISMISS
    }

    /** Returns whether the dialog may close. */
    public interface DialogClick {
        boolean onClick(DialogBuilder builder, CLICK click);
    }

    /**
     * Extends DialogClick, so the object that setItemClick stores can also answer confirm, cancel
     * and dismiss.
     */
    public interface DialogItemClick<T> extends DialogClick {
        boolean onItemClick(DialogBuilder builder, CLICK click, int index, T item);
    }

    /**
     * Kept apart from DialogClick: when it is set, onCancel goes to it alone and skips
     * clickListener.
     */
    public interface InputDialogClick<T> {
        boolean onClick(DialogBuilder builder, CLICK click, T input);
    }

    private final Context context;
    private final TYPE type;
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private String hintTxt;
    /**
     * Integer, so null means no colour was ever set, while 0 stays a valid colour int.
     */
    private Integer confirmColor;
    private Integer cancelColor;
    /**
     * attachLifecycle reads this, so it must be set before buildDialog or buildProgressDialog.
     */
    private boolean dismissOnPause;
    /**
     * attachLifecycle sets this even when it adds no observer, so it only records that a build
     * method ran.
     */
    private boolean hasAttachLifecycle;
    private DialogClick clickListener;
    private DialogItemClick<T> itemClick;
    private InputDialogClick<T> inputDialogClick;

    public DialogBuilder(Context context, TYPE type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Does what the constructor does but returns the raw type, as the setters do.
     */
    public static DialogBuilder create(Context context, TYPE type) {
        return new DialogBuilder(context, type);
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public DialogBuilder setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public DialogBuilder setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public DialogBuilder setHintTxt(String hintTxt) {
        this.hintTxt = hintTxt;
        return this;
    }

    /**
     * Boxed when stored, so a colour of 0 is still told apart from no colour.
     */
    public DialogBuilder setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    public DialogBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public DialogBuilder setDismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
        return this;
    }

    public DialogBuilder setClickListener(DialogClick clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public DialogBuilder setItemClick(DialogItemClick<T> itemClick) {
        this.itemClick = itemClick;
        // Also becomes the click listener, which replaces any earlier setClickListener, so
        // confirm, cancel and dismiss reach the item listener. A later setClickListener takes
        // those back but leaves item taps with itemClick.
        this.clickListener = itemClick;
        return this;
    }

    public DialogBuilder setInputDialogClick(InputDialogClick<T> inputDialogClick) {
        this.inputDialogClick = inputDialogClick;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public TYPE getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConfirm() {
        return confirm;
    }

    public String getCancel() {
        return cancel;
    }

    public String getHintTxt() {
        return hintTxt;
    }

    public Integer getConfirmColor() {
        return confirmColor;
    }

    public Integer getCancelColor() {
        return cancelColor;
    }

    public boolean isDismissOnPause() {
        return dismissOnPause;
    }

    public boolean isHasAttachLifecycle() {
        return hasAttachLifecycle;
    }

    public boolean onConfirm() {
        // With no listener the answer is true, so the dialog may close.
        return clickListener == null || clickListener.onClick(this, CLICK.CONFIRM);
    }

    @SuppressWarnings("unchecked")
    public boolean onInputConfirm(String input) {
        // The cast to T is unchecked and passes the String unchanged; getInputDialog uses T as
        // String, so the text reaches the listener as typed.
        return inputDialogClick == null || inputDialogClick.onClick(this, CLICK.CONFIRM, (T) input);
    }

    public boolean onCancel() {
        // An input listener takes the cancel alone, with null as input, and its answer is returned
        // even when clickListener is set.
        if (inputDialogClick != null) {
            return inputDialogClick.onClick(this, CLICK.CANCEL, null);
        }
        return clickListener == null || clickListener.onClick(this, CLICK.CANCEL);
    }

    /**
     * Uses itemClick, not clickListener, so a plain DialogClick never sees ITEM.
     */
    public boolean onItemClick(int index, T item) {
        return itemClick == null || itemClick.onItemClick(this, CLICK.ITEM, index, item);
    }

    public void onDismiss() {
        if (clickListener != null) {
            // The listener's answer is ignored, since onDismiss returns nothing.
            clickListener.onClick(this, CLICK.DISMISS);
        }
    }

    /** The dialog as a panel dialog, closed when its screen pauses if so asked. */
    public IDialog buildDialog(Dialog dialog) {
        // Runs before the null check, so hasAttachLifecycle becomes true even for a null dialog.
        // In that case no observer is added and the method returns null.
        attachLifecycle(dialog);
        return dialog == null ? null : new DefaultDialogAdapter(this, dialog);
    }

    public IProgressDialog buildProgressDialog(IProgressDialog dialog) {
        // Observes the platform Dialog inside the progress dialog, and returns the progress dialog
        // itself without wrapping it.
        attachLifecycle(dialog == null ? null : dialog.getDialog());
        return dialog;
    }

    private void attachLifecycle(final Dialog dialog) {
        hasAttachLifecycle = true;
        // Adds an observer only when all three hold: dismissOnPause is set, a dialog is given, and
        // the context is a LifecycleOwner, such as a ComponentActivity. In any other case the
        // dialog does not follow the screen.
        if (dismissOnPause && dialog != null && context instanceof LifecycleOwner) {
            // Held weakly so the observer, which lives as long as the screen's lifecycle, does not
            // keep a closed dialog in memory.
            final WeakReference<Dialog> dialogRef = new WeakReference<>(dialog);
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    Dialog d = dialogRef.get();
                    // Removes itself once the dialog is gone or the screen is destroyed, so
                    // observers do not pile up on the lifecycle.
                    if (d == null || event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                    } else if (event == Lifecycle.Event.ON_PAUSE && d.isShowing()) {
                        d.dismiss();
                    }
                }
            });
        }
    }
}
