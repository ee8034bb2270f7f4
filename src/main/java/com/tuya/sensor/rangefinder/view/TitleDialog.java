/*
 * Builds a title-only dialog header. The constructor stores the title and bold flag, then
 * bindViews finds the title view in the header layout, sets its text and the background, and sizes
 * the text from the flag. The title always ends white, while bold decides 16 or 14 dip and fake
 * bold.
 */
package com.tuya.sensor.rangefinder.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.tuya.sensor.rangefinder.R;
import com.tuya.smart.uispecs.component.dialog.HeaderItem;

import unnamed.Tracer;

public class TitleDialog extends HeaderItem {
    private String title;
    private boolean bold;
    private TextView titleView;
    private Context context;
    public TitleDialog(Context context, String title, boolean bold) {
        super(context, com.tuya.smart.uispecs.R.layout.uipsecs_layout_family_dialog_title);
        this.title = title;
        this.bold = bold;
        this.context = context;
        // Called after the fields are assigned, because bindViews reads title and bold.
        bindViews();
    }

    private void bindViews() {
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        titleView = (TextView) rootView.findViewById(com.tuya.smart.uispecs.R.id.tv_title);
        // An empty or null title leaves the layout's own text in place. Unlike the title-and-tip
        // header, the view is not hidden.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        rootView.setBackgroundResource(R.drawable.uispecs_bg_dialog_top);
        // getPaint returns the view's own paint, so the fake-bold change at the end alters how the
        // title draws.
        TextPaint textPaint = titleView.getPaint();
        // bold=true uses 16dip and the title color; bold=false uses 14dip and the secondary color.
        if (bold) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleView.setTextColor(contextRef.get().getResources().getColor(com.tuya.smart.uispecs.R.color.uispecs_text_color_title));
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            titleView.setTextColor(contextRef.get().getResources().getColor(com.tuya.smart.uispecs.R.color.uispecs_text_color_title_second));
        }

        // Set after the branch, so white replaces either resource color. Only size and weight
        // follow bold.
        titleView.setTextColor(Color.WHITE);
        // Follows the flag both ways, so false also clears any fake bold.
        textPaint.setFakeBoldText(bold);
    }
}
