/*
 * Shows a list of patrol events as one line of text. The line starts with a localized label, and
 * each event that has a name becomes a clickable span drawn in a theme color without underline.
 * Names are separated by " | ". Tapping a name calls the registered OnPropertyEventItemClick with
 * that event's position in the given list and the event itself.
 */
package com.tuya.property.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.tuya.property.patrol.domain.data.PatrolEventItem;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.smart.widget.TYTextView;

import java.util.List;

public class PropertyEventListHorizontalTextView extends TYTextView {

    private OnPropertyEventItemClick itemClickListener;

    public interface OnPropertyEventItemClick {
        void onItemClick(int itemPosition, PatrolEventItem patrolEventItem);
    }

    public OnPropertyEventItemClick getOnPropertyEventItemClick() {
        return itemClickListener;
    }

    public void setOnPropertyEventItemClick(OnPropertyEventItemClick listener) {
        this.itemClickListener = listener;
    }

    public PropertyEventListHorizontalTextView(Context context) {
        super(context);
    }

    public PropertyEventListHorizontalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropertyEventListHorizontalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPropertyEvents(final List<PatrolEventItem> events) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The label comes from a string resource and is followed by ": " before the first name.
        builder.append(this.getContext().getString(PatrolStrings.ty_property_patrol_event_report));
        builder.append(": ");

        // Events with empty names are skipped but keep their index, so reported positions always
        // refer to the original list.
        for (int i = 0; i < events.size(); i++) {
            if (!TextUtils.isEmpty(events.get(i).getName())) {
                SpannableString spannableString = new SpannableString(events.get(i).getName());
                final int index = i;
                spannableString.setSpan(new ClickableSpan() {
                                            @Override
                                            public void onClick(View v) {
                                                // The listener is read at click time, so one set
                                                // after setPropertyEvents still receives clicks.
                                                if (null != itemClickListener) {
                                                    // index is a per-iteration final copy of i, so each
                                                    // span reports its own event rather than the loop's
                                                    // final value.
                                                    itemClickListener.onItemClick(index, events.get(index));
                                                }
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                // Setting the color here overrides the default link
                                                // color applied by super; underline is turned off.
                                                ds.setColor(getResources().getColor(PatrolColors.ty_theme_color_m1));
                                                ds.setUnderlineText(false);
                                            }

                                        }
                        , 0, spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                builder.append(spannableString);

                // No separator follows the last element of the list.
                if (i < events.size() - 1) {
                    builder.append(" | ");
                }
            }
        }


        // The previous text is replaced completely, so calling this again rebuilds every span from
        // the new list.
        setText(builder);
    }
}
