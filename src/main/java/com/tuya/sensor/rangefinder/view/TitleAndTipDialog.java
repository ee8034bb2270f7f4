/*
 * Builds a dialog header with an optional title and an optional tip below it. The three
 * constructors chain down to one, defaulting to a left-aligned tip and no forced divider. That
 * constructor stores the options, and then initViews finds the title, tip and divider views in the
 * header layout and styles them. Empty parts are removed from the layout, and both texts finish
 * white.
 */
package com.tuya.sensor.rangefinder.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuya.sensor.rangefinder.R;
import com.tuya.smart.uispecs.component.dialog.HeaderItem;
import com.tuya.smart.uispecs.component.edittext.AlignTextVIew;

import unnamed.Tracer;

public class TitleAndTipDialog extends HeaderItem {

    private String title;
    private String tip;
    private boolean bold;

    private TextView titleView;
    private TextView tipView;
    private View dividerView;
    /**
     * alignLeft only reaches the tip when the layout's tip view is an AlignTextVIew.
     */
    private boolean alignLeft = true;//对齐方式，true:左对齐
    private Context context;
    /**
     * Only true changes the divider. False leaves whatever visibility the layout gives it.
     */
    private boolean showDivider = false;

    /**
     * Defaults to a left-aligned tip and no forced divider.
     */
    public TitleAndTipDialog(Context context, String title, String tip, boolean bold){
        this(context, title, tip, bold, true);
    }

    /**
     * Defaults showDivider to false.
     */
    public TitleAndTipDialog(Context context, String title, String tip, boolean bold, boolean alignLeft){
        this(context, title, tip, bold, alignLeft, false);
    }

    public TitleAndTipDialog(Context context, String title, String tip, boolean bold, boolean alignLeft, boolean showDivider){
        super(context, com.tuya.smart.uispecs.R.layout.uipsecs_layout_family_dialog_title_and_tip);
        this.title = title;
        this.tip = tip;
        this.bold = bold;
        this.alignLeft = alignLeft;
        this.showDivider = showDivider;
        this.context = context;
        // Runs last, so every option field is set before the views are styled.
        initViews();
    }

    private void initViews() {
        Tracer.trace();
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
        titleView = (TextView) rootView.findViewById(com.tuya.smart.uispecs.R.id.tv_title);
        tipView = (TextView) rootView.findViewById(com.tuya.smart.uispecs.R.id.tv_tip);

        dividerView = (View) rootView.findViewById(com.tuya.smart.uispecs.R.id.view_line);

        rootView.setBackgroundResource(R.drawable.uispecs_bg_dialog_top);
        dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_divider));

        if(showDivider){
            dividerView.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either sets GONE and the title takes no
        // space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.VISIBLE);
            // A plain TextView in the layout ignores alignLeft. Only the AlignTextVIew subclass
            // receives it.
            if (tipView instanceof AlignTextVIew) {
                ((AlignTextVIew) tipView).setIsOnLeft(alignLeft);
            }
            tipView.setText(tip);
        } else {
            tipView.setVisibility(View.GONE);
        }

        TextPaint textPaint = titleView.getPaint();
        // bold=true gives 16dip with fake bold on the title paint. bold=false gives 14dip with
        // fake bold cleared.
        if (bold) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleView.setTextColor(contextRef.get().getResources().getColor(com.tuya.smart.uispecs.R.color.uispecs_text_color_title));
            textPaint.setFakeBoldText(true);
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            titleView.setTextColor(contextRef.get().getResources().getColor(com.tuya.smart.uispecs.R.color.uispecs_text_color_title_second));
            textPaint.setFakeBoldText(false);
        }
        // These white colors are applied last, so they replace the resource colors chosen above.
        // In effect, bold changes only size and weight.
        tipView.setTextColor(Color.WHITE);
        titleView.setTextColor(Color.WHITE);
    }
}
