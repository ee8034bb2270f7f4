/*
 * Shows a dialog that slides up from the bottom of the screen and lists text choices. The
 * constructor loads the layout, finds the row container and the title view, makes the cancel
 * button dismiss the dialog, and sets up the window. The chained setters only store the title,
 * items, item color, listener and width. The rows are built only when show calls refreshContent,
 * which clears the rows from the previous build and adds fresh dividers and item rows. Tapping a
 * row reports its zero-based index to the OnTapListener, then dismisses. Settings changed while
 * the dialog is open take effect only at the next show.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.plugin.tyuniinteractionmanager.ColorRes;
import com.tuya.smart.plugin.tyuniinteractionmanager.IdRes;
import com.tuya.smart.plugin.tyuniinteractionmanager.LayoutRes;
import com.tuya.smart.plugin.tyuniinteractionmanager.R;
import com.tuya.smart.plugin.tyuniinteractionmanager.StyleRes;
import com.tuya.smart.widget.TYTextView;

import java.util.List;

import unnamed.Tracer;

public class TYActionSheet extends Dialog {
    /**
     * A null or empty title hides the title view at the next refresh.
     */
    private String title = null;
    /**
     * Kept by reference, so later changes to the caller's list show up at the next show. Each
     * string becomes one row, and its index is the position reported on tap.
     */
    private List<String> items = null;
    /**
     * Starts as the theme color read in the constructor. It is applied to each row's text only
     * when refreshContent builds the rows.
     */
    private int itemColor;
    private final TYTextView titleView;
    /**
     * Rows are always inserted just before this container's last child, so that child stays at the
     * end and survives each rebuild.
     */
    private final LinearLayout container;
    /**
     * May be null. Item taps then only dismiss the dialog.
     */
    private OnTapListener tapListener;

    /**
     * The window settings below depend on getWindow returning non-null. If it returns null, the
     * dialog keeps the default window look.
     */
    public TYActionSheet(Context context) {
        super(context);

        // The layout must be set before the findViewById calls below, or they find nothing.
        this.setContentView(LayoutRes.ty_action_sheet);

        this.container = findViewById(IdRes.container);
        this.titleView = findViewById(IdRes.alertTextView);

        // The cancel button only records the click and dismisses. It never calls the tap listener,
        // so a cancel cannot be told apart from the dialog being dismissed in some other way.
        findViewById(IdRes.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                ViewTrackerAgent.onClick(v);
                // Dismisses without changing title, items or listener, so the same settings are
                // reused if show is called again.
                TYActionSheet.this.dismiss();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
            }
        });

        // The default text color for rows. It is overwritten if setItemColor is called before
        // show.
        itemColor = androidx.core.content.ContextCompat.getColor(context, ColorRes.ty_theme_color_b1_n1);

        Window window = getWindow();
        if (window != null) {
            // Copies the current attributes so that only the fields set below change. A fresh
            // LayoutParams is the fallback if none are returned.
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp == null) {
                lp = new WindowManager.LayoutParams();
            }

            // Plain assignment, not a bitwise OR, so any flags already in the attributes are
            // cleared and only dimming behind the dialog remains.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.6f;
            // Bottom gravity with full width makes the sheet span the screen's bottom edge.
            // setWidth can later narrow it.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.windowAnimations = StyleRes.ActionSheetAnimation;

            // The changed attributes take effect only after they are written back here.
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.drawable.ty_action_sheet_background);
        }
    }

    /**
     * Static accessor that returns whatever listener is stored at the moment of the call, possibly
     * null. Row click handlers use it so that a listener set after show is still seen.
     */
    static OnTapListener tapListenerOf(TYActionSheet sheet) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        // The field is read here, at call time, rather than being captured when the rows were
        // built.
        OnTapListener listener = sheet.tapListener;
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        return listener;
    }

    /**
     * Called by show before every display. Each call first empties the container apart from the
     * title slot and the last child, then appends dividers, one row per item and a bottom padding
     * strip, all before the last child.
     */
    private void refreshContent() {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        boolean hasTitle = false;
        // If titleView is null, hasTitle stays false and the removal and divider steps below treat
        // the sheet as having no title.
        if (titleView != null) {
            if (this.title != null && this.title.length() > 0) {
                hasTitle = true;
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(this.title);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        // Removes the rows left by an earlier build so repeated shows do not duplicate them. The
        // title slot at index 0 is kept when there is a title, and the last child is always kept.
        int childCount = container.getChildCount();
        // For example, with a title and 6 children, start is 1 and the loop removes at index 1
        // four times (i = 1..4). That leaves the title and the former last child. Without a title,
        // 5 removals leave only the last child.
        if (childCount > ((hasTitle) ? 2 : 1)) {
            int start = (hasTitle) ? 1 : 0;
            // removing shifts the following views down, so always remove at the first removable index
            for (int i = start; i < (childCount - 1); i++) {
                container.removeViewAt(start);
            }
        }

        // Converts dp to pixels, and the int cast truncates. On a density-3.0 screen, 0.5 dp
        // becomes 1.5, then 1 px for the divider, and 7 dp becomes 21 px for the padding strip.
        int splitSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getContext().getResources().getDisplayMetrics());
        int paddingSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, getContext().getResources().getDisplayMetrics());

        // With null or empty items, no rows are added. The method skips to its end with only the
        // title update and the removal done.
        if (this.items != null && this.items.size() != 0) {
            for (int i = 0; i < this.items.size(); i++) {
                // A final copy of i so that each click handler reports its own index, not the loop
                // variable's value at the end.
                final int position = i;
                // split 分割线
                if ((i == 0 && hasTitle) || i > 0) {
                    View split = new View(getContext());
                    split.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), ColorRes.ty_theme_color_b6_n7));
                    split.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, splitSize));
                    // Inserting at getChildCount() - 1 places each new view just before the last
                    // child, so views end up in the order they were added.
                    container.addView(split, container.getChildCount() - 1);
                }

                // Inflated with the container as parent but not attached, so the layout params of
                // the row layout apply, and addView below attaches it at the chosen index.
                TYTextView itemView = (TYTextView) LayoutInflater.from(getContext()).inflate(LayoutRes.ty_action_sheet_item, this.container, false);
                itemView.setText(this.items.get(i));
                itemView.setTextColor(itemColor);

                container.addView(itemView, container.getChildCount() - 1);
                // On tap: record the click, notify the listener if one is set, then always
                // dismiss.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewTrackerAgent.onClick(v);
                        // The null check skips the callback when no listener is set, but the
                        // dismiss below still runs.
                        if (TYActionSheet.tapListenerOf(TYActionSheet.this) != null) {
                            TYActionSheet.tapListenerOf(TYActionSheet.this).onTap(position);
                        }
                        TYActionSheet.this.dismiss();
                    }
                });

                // After the last item only, a 7 dp colored strip is added, so it sits between the
                // final row and the container's last child.
                if (i == this.items.size() - 1) {
                    View padding =  new View(getContext());
                    padding.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    padding.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingSize));
                    container.addView(padding, container.getChildCount() - 1);
                }
            }
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            return;
        }
        // Reached only when items is null or empty.
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
    }

    /**
     * Stores the title for the next refresh and returns this for chaining. It has no effect on an
     * open dialog until show runs again.
     */
    public TYActionSheet setTitle(String title) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        this.title = title;
        return this;
    }

    /**
     * Stores the text color used for every item row. Like the other setters, it applies only at
     * the next show.
     */
    public TYActionSheet setItemColor(int itemColor) {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        this.itemColor = itemColor;
        return this;
    }

    /**
     * Replaces the item list by reference. Passing null or an empty list makes the next show
     * display no item rows.
     */
    public TYActionSheet setItems(List<String> buttons) {
        this.items = buttons;
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        return this;
    }

    /**
     * Replaces any earlier listener, or clears it when given null. It is read at tap time, so it
     * may be set before or after show.
     */
    public TYActionSheet setOnTapListener(OnTapListener onTapListener) {
        this.tapListener = onTapListener;
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        return this;
    }

    /**
     * Maps the MATCH_PARENT and WRAP_CONTENT constants to their names when this value is exported
     * for view debugging.
     */
    @ViewDebug.ExportedProperty(category = "layout", mapping = {
            @ViewDebug.IntToString(from = ViewGroup.LayoutParams.MATCH_PARENT,
                    to = "MATCH_PARENT"),
            @ViewDebug.IntToString(from = ViewGroup.LayoutParams.WRAP_CONTENT, to = "WRAP_CONTENT")})
    public TYActionSheet setWidth(int width) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        // Without a window, the call has no effect and still returns this, so chaining keeps
        // working.
        if (getWindow() == null) {
            return this;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Overrides the MATCH_PARENT width set in the constructor. The change is applied right
        // away by writing the attributes back, unlike the other setters, which wait for show.
        lp.width = width;

        getWindow().setAttributes(lp);
        return this;
    }

    @Override
    public void show() {
        // The rows must be rebuilt before the dialog appears, so refreshContent runs before
        // super.show. Calling super.show alone would display stale or empty rows.
        refreshContent();
        super.show();
    }

    /**
     * Receives item taps. It is not called for the cancel button.
     */
    public interface OnTapListener {
        /**
         * position is the zero-based index of the tapped string in the items list that was set at
         * the last show.
         */
        void onTap(int position);
    }
}
