/*
 * Renders a multi-select filter panel from a DropDownMenuNode and keeps a row of removable tags,
 * one per checked option, in step with the cells. setData reads each child node's level and builds
 * one of three kinds of cell: a cascade cell, a caller-supplied custom view, or a titled
 * multi-select cell. Each titled cell gets one tag per checked item, keyed "title:name" in
 * filterTagViews, and is registered by title in cellViews so a tapped tag can be routed back to
 * its cell. The confirm button asks every cell in the container for its data and passes the stored
 * root node to the result listener. The clear button empties the tag row and resets every cell.
 * Call setAttribute before setData so that new cascade cells receive the attribute.
 */
package com.tuya.smart.dropdown.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tuya.smart.dropdown.R;
import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.listener.ItemCheckListener;
import com.tuya.smart.dropdown.widget.flow.FlowLayout;
import com.tuya.smart.widget.common.button.TYCommonButton;

import java.util.HashMap;
import java.util.List;

import unnamed.CodeConstants;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;
import unnamed.Tracer;

/**
 * Multi-select drop-down panel. It holds a column of cells built from a DropDownMenuNode, a flow of
 * filter tags for checked items, and confirm and clear buttons.
 */
public class MultiPopView extends FrameLayout implements IDropMenuBaseView {

    private View contentView;
    private LinearLayout confirmLayout;
    private AutoFitScrollView flowScrollView;
    private FlowLayout flowLayout;
    private TYCommonButton confirmButton;//确认按钮
    private TYCommonButton clearButton;//清除按钮
    private LinearLayout containerLayout;
    private NestedScrollView scrollView;
    /**
     * Maps a titled cell's title to its MultiCellWithTitleView. Filled only for the default cell
     * type in setData, and read when a filter tag is tapped. A repeated title keeps only the last
     * cell.
     */
    private HashMap<String, View> cellViews = new HashMap<>();
    private HashMap<String, List<TreeNode>> cellItemsMap = new HashMap<>();
    /**
     * Maps a tag key of the form "title:name" to the tag view shown in flowLayout. removeFilterTag
     * and the unchecked branch of updateFilterTag use it to find the view to take out.
     */
    private HashMap<String, View> filterTagViews = new HashMap<>();
    /**
     * Root node from the last setData call. getData returns this same reference, so it is null
     * until setData runs.
     */
    private DropDownMenuNode data;
    private boolean pendingFlag = false;
    private TextView titleView;
    /**
     * Receives the root node when confirm is tapped. While it is null, confirm does nothing.
     */
    private IDropDownCellResultListener cellResultListener;
    /**
     * Supplies the confirm and clear button labels and is handed to each new CascadeView. When it
     * is null, confirm label resets fall back to the string resource.
     */
    private DropDownAttribute attribute;

    /**
     * Every constructor chains to the three-argument one, so initView always runs and all view
     * fields are set before any other method is called.
     */
    public MultiPopView(Context context) {
        this(context, null);
    }

    public MultiPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Child views must exist before setAttribute, setData or any click handler touches
        // confirmButton, flowLayout or containerLayout.
        initView(context);
    }


    /**
     * Adds a tag for a checked item or removes the existing tag for an unchecked one. The key
     * joins title and item name with a colon, so title "Color" and item "Red" give "Color:Red".
     * That same string is the map key, the displayed text and the view tag.
     */
    private void updateFilterTag(String title, TreeNode data) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(title).append(":").append(data.getInfo().getName());
        //这里是为了确定标签
        if (data.getInfo().isChecked()) {
            // Each call inflates a fresh view and overwrites any earlier map entry for the same
            // key. refreshFilterTags calls removeFilterTag first, so the row never holds two tags
            // for one item.
            View inflate = inflate(getContext(), R.layout.item_filter_content, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_filter_content);
            textView.setText(stringBuffer);
            // The view tag stores the key so onFilterTagClick can recover the title and name from
            // the tapped view alone.
            inflate.setTag(stringBuffer.toString());
            filterTagViews.put(stringBuffer.toString(), inflate);
            inflate.setOnClickListener(v -> {
                onFilterTagClick(inflate);
            });
            flowLayout.addView(inflate);
        } else {
            // When the item is not checked, only a previously registered tag is removed. An item
            // that never had a tag leaves the row and the map unchanged.
            View view = filterTagViews.get(stringBuffer.toString());
            if (view != null) {
                flowLayout.removeView(view);
                filterTagViews.remove(stringBuffer.toString());
            }
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Walks down one selected path depth-first, appending each selected child's name and a comma.
     * At each level only the first selected child is followed, because of the break, and the node
     * passed in does not contribute its own name. Selected children "Asia" then "China" below the
     * root leave "Asia,China," in the builder. A null node or a node without children appends
     * nothing.
     */
    private void collectSelectedValues(TreeNode data, StringBuilder stringBuilder) {
        if (null != data) {
            List<TreeNode> children = data.getChildren();
            if (null != children && children.size() > 0) {
                for (TreeNode child : children) {
                    if (child.getInfo().isSelected()) {
                        stringBuilder.append(child.getInfo().getName()).append(",");
                        collectSelectedValues(child, stringBuilder);
                        break;
                    }
                }
            }
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Inflates the panel layout with full width and wrapped height, looks up the child views,
     * wires the two buttons and attaches the content. It runs once, from the constructor.
     */
    private void initView(Context context) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        contentView = inflate(context, R.layout.layout_multi_pop_view, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(lp);
        confirmLayout = (LinearLayout) contentView.findViewById(R.id.ll_filter_confirm);
        titleView = (TextView) contentView.findViewById(R.id.tv_filter_title);
        flowScrollView = contentView.findViewById(R.id.afs_flow);
        flowLayout = (FlowLayout) contentView.findViewById(R.id.fl_filter);
        confirmButton = (TYCommonButton) contentView.findViewById(R.id.btn_confirm);
        // Both buttons call private handlers, so their behaviour depends on the listener and
        // attribute fields at tap time, not at wiring time.
        confirmButton.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        clearButton = (TYCommonButton) contentView.findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(v -> {
            onClearClick(v);
        });
        scrollView = (NestedScrollView) contentView.findViewById(R.id.scroll_drop_down_contain);
        containerLayout = (LinearLayout) contentView.findViewById(R.id.ll_drop_down_container);
        // Index 0 places the content beneath any other children already in this FrameLayout.
        addView(contentView, 0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Handles a tap on a filter tag. It splits the stored key on ":" to get the title (part 0) and
     * the item name (part 1), looks up the titled cell registered under that title and calls its
     * search with the name. It then drops the tag from the row and resets the confirm label.
     */
    private void onFilterTagClick(View inflate) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        String tag = (String) inflate.getTag();
        String[] names = tag.split(":");
        // Only titled cells are in cellViews. A title that belongs to no cell skips the search,
        // but the tag is still removed.
        View cellView = cellViews.get(names[0]);
        if (null != cellView) {
            MultiCellWithTitleView view = (MultiCellWithTitleView) cellView;
            view.search(names[1]);
        }
        flowLayout.removeView(inflate);
        // Same label rule used in refreshFilterTags and onClearClick: the attribute's confirm
        // text, or the default string resource when no attribute is set.
        if (null != attribute) {
            confirmButton.setText(attribute.getConfirmText());
        } else {
            confirmButton.setText(getContext().getString(R.string.business_drop_down_confirm));
        }
    }

    /**
     * Collects results only when a listener is set. Every child of containerLayout is cast to
     * IDropMenuBaseView, so a child of another type throws ClassCastException here.
     */
    private void onConfirmClick(View v) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        if (null != cellResultListener) {

            int childCount = containerLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The return value is discarded; the call is made for its effect inside each child
                // view.
                IDropMenuBaseView view = (IDropMenuBaseView) containerLayout.getChildAt(i);
                view.getData();

            }
            // getData walks the same children again and then returns the root node stored by
            // setData.
            cellResultListener.onResult(getData());
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
    }

    /**
     * Empties the whole tag row, restores the confirm label, then calls reset on every cell in the
     * container. The cells, like in onConfirmClick, must implement IDropMenuBaseView.
     */
    private void onClearClick(View v) {
        flowLayout.removeAllViews();
        if (null != attribute) {
            confirmButton.setText(attribute.getConfirmText());
        } else {
            confirmButton.setText(getContext().getString(R.string.business_drop_down_confirm));
        }
        int childCount = containerLayout.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                IDropMenuBaseView childAt = (IDropMenuBaseView) containerLayout.getChildAt(i);
                childAt.reset();
            }
        }
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Callback from a CascadeView. It writes the selected path of that cell's first item into the
     * item's value as a comma-separated string. A null node or an empty item list leaves
     * everything unchanged.
     */
    private void onCellChecked(DropDownMenuNode data) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        if (null != data) {
            List<TreeNode> children;
            StringBuilder stringBuilder = new StringBuilder();
            children = data.getItems();
            if (null != children && children.size() > 0) {
                // Only the first item is used as the root. Its own name is not part of the result,
                // because collectSelectedValues starts from its children.
                TreeNode rootCascadeValue = children.get(0);
                collectSelectedValues(rootCascadeValue, stringBuilder);
                String value = stringBuilder.toString();

                // Drops the trailing comma left by collectSelectedValues, so "Asia,China," becomes
                // "Asia,China". An empty string is kept as is, and that empty value is still
                // written.
                if (!TextUtils.isEmpty(value)) {
                    value = value.substring(0, value.length() - 1);
                }
                rootCascadeValue.getInfo().setValue(value);
            }
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Removes the tag for one item using the same "title:name" key as updateFilterTag, from both
     * the row and the map. A missing key is a no-op.
     */
    private void removeFilterTag(String title, TreeNode item) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(title).append(":").append(item.getInfo().getName());
        View view = filterTagViews.get(stringBuffer.toString());
        if (view != null) {
            flowLayout.removeView(view);
            filterTagViews.remove(stringBuffer.toString());
        }
    }

    /**
     * Rebuilds the tags of one titled cell. Removing before updating means a checked item ends
     * with exactly one tag and an unchecked item with none. items must be non-null; an empty list
     * only resets the confirm label.
     */
    private void refreshFilterTags(String title, List<TreeNode> items) {
        for (TreeNode item : items) {
            removeFilterTag(title, item);
            updateFilterTag(title, item);
        }
        if (null != attribute) {
            confirmButton.setText(attribute.getConfirmText());
        } else {
            confirmButton.setText(getContext().getString(R.string.business_drop_down_confirm));
        }
    }

    /**
     * Rebuilds the container from the children of the given node, which must be non-null and have
     * a non-null child list. The container, cellViews and cellItemsMap are cleared first;
     * flowLayout and filterTagViews are not cleared, and tags change only through
     * refreshFilterTags for titled cells. Each child yields one cell chosen by its level.
     */
    @Override
    public void setData(DropDownMenuNode data) {
        this.data = data;
        containerLayout.removeAllViews();
        cellViews.clear();
        cellItemsMap.clear();
        List<DropDownMenuNode> dropDowns = this.data.getChildren();
        for (int i = 0; i < dropDowns.size(); i++) {
            DropDownMenuNode bean = dropDowns.get(i);
            // A child that has children of its own gets no cell. Only nodes with a null or empty
            // child list are turned into cells.
            if (null != bean.getChildren() && !bean.getChildren().isEmpty()) {
                continue;
            }
            if (CodeConstants.typeFour == bean.getLevel()) {
                CascadeView cascadeView = new CascadeView(getContext());
                // The CascadeView gets the current attribute value when it is created. An
                // attribute set afterwards does not reach cascade cells that already exist.
                cascadeView.setAttribute(attribute);
                cascadeView.setData(bean);
                // Checks in the cascade cell flow back to onCellChecked, which writes the selected
                // path into the cell's first item.
                cascadeView.setCellCheckListener(checked -> {
                    onCellChecked(checked);
                });
                containerLayout.addView(cascadeView);
            } else if (CodeConstants.typeThree == bean.getLevel()) {

                // 自定义view的配置，需要是一个实现了IDropMenuBaseView的view
                if (bean.getView() == null || !(bean.getView() instanceof IDropMenuBaseView)) {
                    // A custom-level node must carry a view that implements IDropMenuBaseView.
                    // Otherwise setData throws IllegalArgumentException part way through, leaving
                    // cells added for earlier children in the container.
                    IllegalArgumentException exception = new IllegalArgumentException("custom style must set custom view or instanceof IDropMenuBaseView");
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    throw exception;
                }
                ((IDropMenuBaseView) bean.getView()).setData(bean);
                containerLayout.addView(bean.getView());
            } else {
                MultiCellWithTitleView item = new MultiCellWithTitleView(getContext());
                // Registered before the tags are built so a tag tapped later can find this cell by
                // title.
                cellViews.put(bean.getTitle(), item);
                // Tags are refreshed before item.setData, from the items' checked flags as they
                // stand on entry.
                refreshFilterTags(bean.getTitle(), bean.getItems());
                item.setData(bean);
                containerLayout.addView(item);
            }
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
    }

    /**
     * Calls getData on each cell and ignores what it returns, then returns the same root node that
     * setData stored. Before any setData call the result is null.
     */
    @Override
    public DropDownMenuNode getData() {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        int childCount = containerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            IDropMenuBaseView view = (IDropMenuBaseView) containerLayout.getChildAt(i);
            view.getData();
        }
        DropDownMenuNode result = data;
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        return result;
    }

    public void setAttribute(DropDownAttribute attribute) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // A null attribute is stored but leaves the button labels unchanged. Later confirm label
        // resets then use the string resource instead.
        this.attribute = attribute;
        if (null != this.attribute) {
            confirmButton.setText(this.attribute.getConfirmText());
            clearButton.setText(this.attribute.getClearText());
        }
    }

    @Override
    public void search(String keywords) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
    }

    public void setCellItemClickListener(ItemCheckListener listener) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }

    @Override
    public void reset() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * Stores the listener that onConfirmClick notifies. Passing null turns the confirm button into
     * a no-op.
     */
    @Override
    public void setCellCheckListener(IDropDownCellResultListener cellResultListener) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        this.cellResultListener = cellResultListener;
    }

    public void setConfirmClickListener(IMultiCheckListener checkListener) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }
}
