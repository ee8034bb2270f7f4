/*
 * Builds the confirm button row at the foot of a dialog. The constructor hands the footer layout
 * and confirm listener to FooterItem, then styles the layout's root view, its divider and its text
 * label with the given text and color. A tap on the label is reported to the view tracker. The
 * listener is then asked to confirm with the text provider's result, and the dialog is dismissed
 * only when the listener accepts.
 */
package com.tuya.sensor.rangefinder.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.sensor.rangefinder.R;
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.tuya.smart.uispecs.component.dialog.FooterItem;
import com.tuya.smart.uispecs.component.util.ViewUtils;

import unnamed.Tracer;

public class FooterConfirmDialog extends FooterItem{
    /**
     * Label text for the confirm button. It is assigned before initViews runs, because initViews
     * reads it.
     */
    private String text;
    /**
     * Kept so initViews can resolve the divider color through ContextCompat.
     */
    private Context context;

    /**
     * colorId goes straight into TextView.setTextColor(int), so it must be a resolved color value
     * (for example from ContextCompat.getColor), not an R.color id.
     */
    public FooterConfirmDialog(int colorId, Context context, BooleanConfirmAndCancelListener listener, String text) {
        super(context, R.layout.uipsecs_item_family_dialog_footer_confirm, listener);
        this.text = text;
        this.context = context;
        // Must come after text and context are assigned, since initViews reads both. super(...)
        // has already run at this point, so rootView from FooterItem is the view searched.
        initViews(colorId);
    }

    private void initViews(int colorId) {
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        // The label and divider ids come from the uispecs R class, matching the footer layout
        // passed to super.
        TextView tv = (TextView) rootView.findViewById(com.tuya.smart.uispecs.R.id.tv);
        View view = rootView.findViewById(com.tuya.smart.uispecs.R.id.divider);
        rootView.setBackgroundResource(R.drawable.uispecs_bg_dialog_footer);
        // The divider color is resolved from this module's resources through the stored context.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_divider));
        tv.setText(text);
        tv.setTextColor(colorId);
        // The handler reads the inherited listener, textProvider and dialog fields at tap time,
        // not at construction.
        ViewUtils.setOnClickListener(tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.mark(0);
                Tracer.trace();
                Tracer.mark(0);
                // Tracking is reported before the listener runs, so every tap is recorded whether
                // or not the dialog closes.
                ViewTrackerAgent.onClick(v);
                // Short-circuit order matters here. A null listener means onConfirm is never
                // called, and onConfirm receives "" when no textProvider is set. A false return
                // keeps the dialog open, for example to reject input.
                if (listener != null && listener.onConfirm(textProvider == null ? "" : textProvider.getResult())
                        && dialog != null) {
                    dialog.dismiss();
                    // Clearing dialog means a later tap still calls onConfirm but cannot dismiss a
                    // second time.
                    dialog = null;
                }
            }
        });
    }
}
