/*
 * Builds two equal-width TextView options in a horizontal row and keeps one int status. Tapping
 * option i calls setStatus(i), which recolours the options through showStatus and then notifies
 * the listener. The constructor calls showStatus once, so the initial status 0 is highlighted
 * before any tap.
 */
package com.tuya.property.eba.chart.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tuya.property.eba.chart.view.R;

/**
 * Two-way switch over the period of a chart: status 0 is the week, 1 the month.
 */
public class SwitchButtonView extends LinearLayout {
    /**
     * The index of each option in this array is the status value that option selects.
     */
    private final TextView[] options = new TextView[2];
    /**
     * Starts at 0, the int default, so the first option is the chosen one until setStatus changes
     * it.
     */
    private int status;
    private OnStatusChangedListener listener;

    public interface OnStatusChangedListener {
        void onStatusChanged(int status);
    }

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int[] labels = {R.string.ty_property_eba_week, R.string.ty_property_eba_month};
        for (int i = 0; i < options.length; i++) {
            // Copied into a final local so each click listener captures its own index rather than
            // the loop variable.
            final int optionStatus = i;
            TextView option = new TextView(context);
            option.setText(labels[i]);
            option.setGravity(Gravity.CENTER);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatus(optionStatus);
                }
            });
            options[i] = option;
            // A width of 0 with weight 1 splits the row equally between the two options.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showStatus();
    }

    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Tapping the option already chosen changes nothing.
     */
    public void setStatus(int status) {
        if (this.status == status) {
            return;
        }
        // The field is set before showStatus and the listener run, so both see the new value, and
        // getStatus already returns it inside onStatusChanged.
        this.status = status;
        showStatus();
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    private void showStatus() {
        for (int i = 0; i < options.length; i++) {
            // The chosen option gets ty_theme_color_m1 and the other gets ty_theme_color_b1_n3;
            // options must already be filled, which the constructor does before its own call.
            options[i].setTextColor(getResources().getColor(i == status ? R.color.ty_theme_color_m1 : R.color.ty_theme_color_b1_n3));
        }
    }
}
