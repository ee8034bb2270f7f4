/*
 * Draws a block of text that collapses to a set number of lines, ending in an "unfold" label with
 * a down arrow, and expands on tap to the full text ending in a "fold" label with an up arrow.
 * setExpandText stores the text and requests layout. onMeasure then builds a StaticLayout that
 * fits the width, trims it when collapsed, and appends a clickable suffix. onDraw paints that
 * layout, and onTouchEvent hit-tests the same layout and spannable text. Tapping the suffix flips
 * the shared expanded flag and requests a new measure, so the text is rebuilt on each toggle.
 */
package com.tuya.community.common.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tuya.community.common.custom.PropertyStrings;
import com.tuya.community.common.custom.R;
import com.tuya.community.common.custom.StyleableAttrs;
import com.tuya.community.common.custom.ThemeColor;
import com.tuya.community.common.custom.ThemeDimen;
import com.tuya.smart.uicommoncomponents.DensityUtils;

import java.lang.reflect.Field;

import com.tuya.smart.uispecs.component.util.DrawableUtils;

public class CommunityExpandTextView extends View {

    /**
     * These values come only from XML attributes; when attrs is null, the colour, size and
     * maxLines all stay 0.
     */
    private int textColor;
    private float textSize;
    private int maxLines;
    private TextPaint textPaint;
    /**
     * The full, untrimmed text given to setExpandText.
     */
    private String expandText;
    /**
     * The unfold and fold labels are prefixed with two spaces so the label stands apart from the
     * body text.
     */
    private String unfoldText;
    private String foldText;
    private boolean expanded = false;
    /**
     * displayText and textLayout always come from the same onMeasure pass, so touch offsets from
     * the layout index into the spans of the text.
     */
    private Layout textLayout;
    private SpannableStringBuilder displayText;

    public CommunityExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CommunityExpandTextView);
            textColor = a.getColor(StyleableAttrs.CommunityExpandTextView_expandTextColor,
                    getResources().getColor(ThemeColor.ty_theme_color_b1_n3));
            textSize = a.getDimension(StyleableAttrs.CommunityExpandTextView_expandTextSize,
                    getResources().getDimension(ThemeDimen.ty_theme_dimen_t4));
            // If the attribute is absent, two lines are shown when collapsed.
            maxLines = a.getInt(StyleableAttrs.CommunityExpandTextView_expandMaxLines, 2);
            a.recycle();
        }
        unfoldText = "  " + getContext().getString(PropertyStrings.ty_property_unford);
        foldText = "  " + getContext().getString(PropertyStrings.ty_property_ford);
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every measure starts from the full text; only text that wraps beyond maxLines gets a
        // suffix at all.
        displayText = new SpannableStringBuilder(expandText);
        textLayout = buildLayout(getMeasuredWidth(), displayText);
        if (textLayout.getLineCount() > maxLines) {
            if (!expanded) {
                float lines = 0;
                // The widths of the first maxLines lines are summed into one pixel budget.
                // TextUtils.ellipsize measures the text as a single line, and the result then
                // rewraps over those lines.
                for (int i = 0; i < maxLines; i++) {
                    float lineWidth = textLayout.getLineWidth(i);
                    lines += lineWidth;
                }
                // Room for the suffix is reserved. For example, with lines of 300 and 280 px and a
                // suffix of 60 px, the text is cut to fit 520 px before the suffix is appended.
                float remainingWidth = lines - measureArrowWidth();
                String ellipsized = TextUtils.ellipsize(expandText, textPaint, remainingWidth, TextUtils.TruncateAt.END).toString();
                SpannableStringBuilder spellText = new SpannableStringBuilder(ellipsized);
                spellText.append(buildUnfoldSuffix());
                displayText = spellText;
                // The layout is rebuilt so its height matches the trimmed text plus suffix.
                textLayout = buildLayout(getMeasuredWidth(), spellText);
            } else {
                SpannableStringBuilder spellText = new SpannableStringBuilder(expandText);
                spellText.append(buildUnfoldSuffix());
                displayText = spellText;
                Layout layout = buildLayout(getMeasuredWidth(), spellText);
                // if the suffix adds a line, move it onto its own line
                if (layout.getLineCount() > textLayout.getLineCount()) {
                    // The newline goes at the end of the body text, just before the suffix, so the
                    // label and arrow start a fresh line.
                    spellText.insert(expandText.length(), "\n");
                    textLayout = buildLayout(getMeasuredWidth(), spellText);
                } else {
                    textLayout = layout;
                }
            }
        }
        // The width is kept from the parent's spec; only the height is taken from the text layout
        // plus vertical padding.
        setMeasuredDimension(getMeasuredWidth(), textLayout.getHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Padding is applied here because buildLayout already subtracted it from the wrap width.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        textLayout.draw(canvas);
        canvas.restore();
    }


    private SpannableStringBuilder buildUnfoldSuffix() {
        // The trailing "1" is a placeholder character; the drawable span below covers it, so the
        // icon takes its place.
        String ellipsized = expanded ? foldText + "1" : unfoldText + "1";
        int ellipsizeIconRes = expanded ? R.drawable.ic_property_patrol_arrow_up : R.drawable.ic_property_patrol_arrow_down;
        SpannableStringBuilder spellText = new SpannableStringBuilder(ellipsized);
        Drawable unfoldDrawable = getResources().getDrawable(ellipsizeIconRes);
        // The icon is sized to 16dp square, which matches the arrow allowance in
        // measureArrowWidth.
        unfoldDrawable.setBounds(0, 0, (int) DensityUtils.INSTANCE.dpToPx(16, getContext()), (int) DensityUtils.INSTANCE.dpToPx(16, getContext()));
        DrawableUtils.setTint(unfoldDrawable, getResources().getColor(ThemeColor.ty_theme_color_m1));
        spellText.setSpan(new DrawableSpan(unfoldDrawable), ellipsized.length() - 1, ellipsized.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The clickable span covers the whole suffix, label and icon, so a tap anywhere on it
        // toggles.
        spellText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                // requestLayout is needed because onMeasure is where the text and layout for the
                // new state are built; invalidate alone would redraw the old layout.
                widget.requestLayout();
                widget.invalidate();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(ThemeColor.ty_theme_color_m1));
                ds.setUnderlineText(false);
            }
        }, 0, spellText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spellText;
    }

    private Layout buildLayout(float measuredWidth, SpannableStringBuilder spellText) {
        // The wrap width excludes horizontal padding, so the layout matches the area onDraw
        // paints.
        int w = (int) measuredWidth - getPaddingLeft() - getPaddingRight();
        Layout dynamicLayout = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spellText, 0, spellText.length(), textPaint, w);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(true);
            builder.setLineSpacing(0, 1);
            dynamicLayout = builder.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The spacing multiplier of 1 and extra spacing of 0 match the builder branch above.
            dynamicLayout = new StaticLayout(spellText, textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, true);
        } else {
            // On the oldest versions the spacing values are read by name from this object's
            // declared fields, falling back to 1 and 0.
            dynamicLayout = new StaticLayout(
                    spellText,
                    textPaint,
                    w,
                    Layout.Alignment.ALIGN_NORMAL,
                    getFloatField("mSpacingMult", 1),
                    getFloatField("mSpacingAdd", 0.0f),
                    true);
        }
        return dynamicLayout;
    }

    public void setExpandText(String expandText) {
        this.expandText = expandText;
        requestLayout();
        invalidate();
    }

    /**
     * This estimates the suffix width to reserve when collapsing. It is the width of the unfold
     * label with its placeholder, measured on a single line, plus a further 16dp for the arrow.
     */
    private float measureArrowWidth() {
        String ellipsize = unfoldText + "1";
        SpannableStringBuilder spellText = new SpannableStringBuilder(ellipsize);
        spellText.setSpan(new ImageSpan(ContextCompat.getDrawable(getContext(), R.drawable.ic_property_patrol_arrow_down)), ellipsize.length() - 1, ellipsize.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Layout layout = buildLayout(getMeasuredWidth(), spellText);
        float arrowWidth = DensityUtils.INSTANCE.dpToPx(16, getContext());
        float width = arrowWidth + layout.getLineWidth(0);
        return width;
    }


    /**
     * Touch coordinates are shifted by padding and scroll into the layout's own coordinate space,
     * then mapped to a character offset. Only ACTION_DOWN and ACTION_UP are handled.
     */
    private boolean handleTouch(MotionEvent event, Spannable buffer, Layout layout) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= getPaddingLeft();
            y -= getPaddingTop();
            x += getScrollX();
            y += getScrollY();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Only a ClickableSpan exactly at the touched offset counts; if several overlap there,
            // the first returned is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(this);
                } else {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Returning true on ACTION_DOWN is what lets this view receive the matching
                // ACTION_UP that fires onClick.
                return true;
            } else {
                // A touch outside any span clears the highlight and is not consumed.
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event, displayText, textLayout);
    }

    /**
     * Only fields declared directly on the runtime class are searched. An empty name, no match or
     * an IllegalAccessException all give defValue.
     */
    private float getFloatField(String name, float defValue) {
        try {
            if (TextUtils.isEmpty(name)) {
                return defValue;
            }
            Field[] fieldArray = getClass().getDeclaredFields();
            for (Field f : fieldArray) {
                if (TextUtils.equals(name, f.getName())) {
                    return f.getFloat(this);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return defValue;
    }
}
