/*
 * Accumulates styled text in one SpannableStringBuilder. Each append remembers the current length
 * as its start, appends the part, and spans that stretch with a size and a colour, and a click
 * handler for clickable parts. Call attachTo after all appends, because it is the step that puts
 * the text on the view and lets the clickable parts respond.
 */
package com.tuya.smart.splash.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/** Builds the line of agreement links: texts of a size and colour, some of them clickable. */
public class PrivacySpanBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public PrivacySpanBuilder appendText(String part, int textSize, int color) {
        int start = text.length();
        text.append(part);
        style(start, textSize, color);
        return this;
    }

    public PrivacySpanBuilder appendClickableText(String part, int textSize, int color,
                                                  final View.OnClickListener listener) {
        int start = text.length();
        text.append(part);
        // The click span covers only this part. Because updateDrawState only removes the
        // underline, the colour applied by style is the only visual mark of the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style(start, textSize, color);
        return this;
    }

    /**
     * Spans from start to the current end, so it must run right after the matching append. The
     * one-argument AbsoluteSizeSpan reads textSize as pixels.
     */
    private void style(int start, int textSize, int color) {
        text.setSpan(new AbsoluteSizeSpan(textSize), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void attachTo(TextView view) {
        view.setText(text);
        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered to its onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
