/*
 * Builds the two-button footer of a dialog: a cancel and a confirm text button, both wired to a
 * caller-supplied listener whose boolean result decides whether the dialog closes. The constructor
 * inflates the footer layout through the superclass, stores the texts and context, then styles the
 * buttons and attaches the click handlers. When the dialog is created with needInput and later
 * bound to an input content, confirm is dimmed and unclickable while that input is empty, and it
 * follows each text change from then on.
 */
package com.tuya.sensor.rangefinder.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.sensor.rangefinder.R;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.dialog.ContentInputManager;
import com.tuya.smart.uispecs.component.dialog.FooterManager;
import com.tuya.smart.uispecs.component.dialog.FragmentVisibility;
import com.tuya.smart.uispecs.component.util.ViewUtils;

public class FooterConfirmCancelDialog extends FooterManager {

    private Context context;

    private String cancelText;
    private String confirmText;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Read only in bindContent, so it affects the dialog only when bindContent runs after
     * construction.
     */
    private boolean needInput = false;


    public FooterConfirmCancelDialog(Context context, String cancelText, String confirmText, int confirmColor, BooleanConfirmAndCancelListener listener) {
        super(context, R.layout.uipsecs_layout_family_dialog_footer_confirm_and_cancel, listener);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.context = context;
        // initViews reads context, cancelText and confirmText, so those fields must be assigned
        // before this call.
        initViews(confirmColor);
    }

    public FooterConfirmCancelDialog(Context context, String cancelText, String confirmText, int confirmColor, boolean needInput, BooleanConfirmAndCancelListener listener) {
        this(context, cancelText, confirmText, confirmColor, listener);
        // Assigned after the delegated constructor has already run initViews, which does not read
        // this flag.
        this.needInput = needInput;
    }

    private void initViews(int confirmColor) {
        footerView.setBackgroundResource(R.drawable.uispecs_bg_dialog_footer);
        cancelButton = footerView.findViewById(com.tuya.smart.uispecs.R.id.tv_cancel);
        confirmButton = footerView.findViewById(com.tuya.smart.uispecs.R.id.tv_confirm);
        View vBottomLine = footerView.findViewById(com.tuya.smart.uispecs.R.id.v_line_bottom);
        View vLine = footerView.findViewById(com.tuya.smart.uispecs.R.id.view_line);
        vBottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_divider));
        vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_divider));

        // A button whose text is null or empty keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(confirmText);
        }

        // Cancel text is always white, while confirm takes the caller's color value.
        cancelButton.setTextColor(Color.WHITE);
        confirmButton.setTextColor(confirmColor);
        ViewUtils.setClickListener(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if (listener != null) {
                    // The listener gets the bound content's text, or an empty string when no
                    // content is bound. A true result dismisses the dialog and nulls the
                    // reference, so a later click cannot dismiss it a second time.
                    boolean result = listener.onCancel(content == null ? "" : content.getContent());
                    if (result && dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            }
        });
        ViewUtils.setClickListener(confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if (listener != null) {
                    // Same flow as cancel, but it goes to onConfirm, so the listener can refuse to
                    // close, for example when the input fails validation.
                    boolean result = listener.onConfirm(content == null ? "" : content.getContent());
                    if (result && dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            }
        });
    }

    @Override
    public void bindContent(FragmentVisibility content) {
        super.bindContent(content);
        // Confirm is only enabled while the input holds text
        if (needInput && this.content instanceof ContentInputManager){
            // This first check covers text already present at bind time, before any change event
            // arrives.
            if (TextUtils.isEmpty(String.valueOf(((ContentInputManager) this.content).getContent()))){
                // Alpha 0.2 only shows the disabled look; setClickable(false) is what actually
                // blocks the click.
                confirmButton.setAlpha(0.2f);
                confirmButton.setClickable(false);
            }else {
                confirmButton.setAlpha(1f);
                confirmButton.setClickable(true);
            }
            ((ContentInputManager) this.content).setTextChangeListener(new ContentInputManager.TextChangeListener() {
                @Override
                public void onTextChanged(String str) {
                    // The same rule is applied on every edit, so deleting the last character
                    // disables confirm again and typing one character re-enables it.
                    if (TextUtils.isEmpty(str)){
                        confirmButton.setAlpha(0.2f);
                        confirmButton.setClickable(false);
                    }else {
                        confirmButton.setAlpha(1f);
                        confirmButton.setClickable(true);
                    }
                }
            });
        }

    }
}
