/*
 * Shows a filter panel over a dimmed mask: the mask is child 0 and the panel is child 1, and
 * ViewDragHelper lets the panel be dragged sideways. Clicking the mask, or settling the panel at
 * the right edge, calls CallBack.onFinish. updateCells builds one MultiCellWithTitleView per leaf
 * menu node. Each selected option becomes a chip in a flow layout, found again through
 * filterViewMap by its content text, and the confirm button shows the chip count. setAttribute
 * should run before updateCells, because each cell copies the attribute when it is built.
 */
package com.tuya.smart.dropdown.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.customview.widget.ViewDragHelper;

import com.tuya.smart.dropdown.R;
import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.listener.ItemCheckListener;
import com.tuya.smart.dropdown.widget.flow.FlowLayout;
import com.tuya.smart.widget.common.button.TYCommonButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

public class DropDownPopView extends FrameLayout implements IDropMenuBaseView {

    /**
     * Told to close on a mask click or when the panel reaches the right edge; may be null, in
     * which case nothing closes.
     */
    private CallBack callBack;

    IDropDownCellResultListener cellResultListener;

    private IMultiCheckListener confirmListener;

    private DropDownAttribute attribute;

    private View popLayout;

    /**
     * The only child that tryCaptureView accepts, so drags never move the mask.
     */
    private View slideView;

    private ViewDragHelper dragHelper;

    private LinearLayout confirmFilterLayout;

    private TextView filterTitleView;

    private AutoFitScrollView flowScrollView;

    private FlowLayout filterFlowLayout;

    /**
     * Cleared on every updateCells call; nothing else here reads or fills it.
     */
    private HashMap<String, List<TreeNode>> cellDataMap = new HashMap<>();

    /**
     * Chip views keyed by option text, so deselecting an option finds its chip; options with equal
     * text share one key.
     */
    private HashMap<String, View> filterViewMap = new HashMap<>();

    private TYCommonButton confirmButton;

    private TYCommonButton clearButton;

    private ScrollView containerScrollView;

    private LinearLayout cellContainer;


    private boolean expanded = false;

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the panel's left edge between the p8 margin, where it rests, and the view
                // width, where it is fully hidden.
                final int leftBound = (int) getResources().getDimension(R.dimen.ty_theme_dimen_p8);
                final int rightBound = getWidth();

                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // An edge swipe grabs the panel even if the touch did not start on it.
                dragHelper.captureChildView(slideView, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A positive range lets the helper begin drags that start over clickable children,
                // and it sets how long a settle takes.
                return (int) ((getWidth() - getResources().getDimension(R.dimen.ty_theme_dimen_p8)) * 2);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // Only the exact right edge counts as closed; the settle to getWidth() in
                // onViewReleased reaches it.
                if (left == getWidth() && callBack != null) {
                    callBack.onFinish();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // With a width of 1080, a release at left 600 slides out to 1080 and closes, while
                // a release at 400 springs back to p8.
                if (releasedChild.getLeft() > getWidth() / 2) {
                    dragHelper.settleCapturedViewAt(getWidth(), 0);
                } else {
                    dragHelper.settleCapturedViewAt((int) getResources().getDimension(R.dimen.ty_theme_dimen_p8), 0);
                }
                // Starts the redraw loop that computeScroll keeps going until the settle ends.
                invalidate();
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == slideView;
            }
        });

        // Edge drags are tracked on both sides, and onEdgeDragStarted captures the panel for
        // either side.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
    }

    public DropDownPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();

        // Inflated without a parent, so its layout params are set by hand below.
        popLayout = FrameLayout.inflate(context, R.layout.layout_drop_down_pop, null);
        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        FrameLayout flbgTemp = new FrameLayout(context);
        flbgTemp.setLayoutParams(layoutParams1);
        flbgTemp.setBackgroundResource(R.color.ty_theme_color_b1_alpha_40);
        flbgTemp.setOnClickListener(v -> onMaskClick(v));
        // Index 0 puts the mask under the panel, so only taps outside the panel reach its click
        // listener.
        addView(flbgTemp, 0);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Matches the p8 resting position that the drag callbacks clamp and settle to.
        layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.ty_theme_dimen_p8);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        popLayout.setLayoutParams(layoutParams);


        confirmFilterLayout = popLayout.findViewById(R.id.ll_filter_confirm);
        filterTitleView = popLayout.findViewById(R.id.tv_filter_title);
        flowScrollView = popLayout.findViewById(R.id.afs_flow);
        filterFlowLayout = popLayout.findViewById(R.id.fl_filter);
        confirmButton = popLayout.findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        clearButton = popLayout.findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(v -> onClearClick(v));


        containerScrollView = popLayout.findViewById(R.id.scroll_drop_down_contain);
        cellContainer = popLayout.findViewById(R.id.ll_drop_down_container);
        addView(popLayout, 1);
    }


    /**
     * Adds a chip for a selected node or removes the chip of a deselected one, then refreshes the
     * button label; baseView is stored on the chip so a chip click can reach its cell.
     */
    private void updateFilterItem(IDropMenuBaseView baseView, TreeNode node) {
        // 如果选中，添加到已选中的列表中
        String content = node.getInfo().getContent();
        if (node.getInfo().isSelected()) {
            View contentView = FrameLayout.inflate(getContext(), R.layout.item_filter_content, null);

            TextView textView = contentView.findViewById(R.id.tv_filter_content);
            textView.setText(content);
            contentView.setTag(R.id.tag_view, baseView);
            contentView.setTag(R.id.tag_filter_value, content);

            filterViewMap.put(content, contentView);
            contentView.setOnClickListener(v -> onFilterItemClick(v));
            filterFlowLayout.addView(contentView);
        } else {
            // 如果不选中，从已选中的列表中删除
            View rmView = filterViewMap.get(content);
            if (rmView != null) {
                filterFlowLayout.removeView(rmView);
                filterViewMap.remove(content);
            }
        }
        // For example, three chips give a label of the confirm text followed by "(3)"; with no
        // chips the plain text is shown.
        if (filterFlowLayout.getChildCount() == 0) {
            confirmButton.setText(getConfirmLabel());
        } else {
            confirmButton.setText(getConfirmLabel() + "(" + filterFlowLayout.getChildCount() + ")");
        }
    }

    /**
     * Uses the attribute's confirm text, falling back to the string resource when there is no
     * attribute or no text.
     */
    private CharSequence getConfirmLabel() {
        if (attribute != null) {
            CharSequence text = attribute.getConfirmText();
            if (text != null) {
                return text;
            }
        }
        return getContext().getString(R.string.business_drop_down_confirm);
    }



    private void onFilterItemClick(View v) {
        // 点击事件回调，记得回调的同时，更新cell的选中状态
        IDropMenuBaseView baseView = (IDropMenuBaseView) v.getTag(R.id.tag_view);
        String value = (String) v.getTag(R.id.tag_filter_value);
        if (baseView != null) {
            // Lets the owning cell handle the value by calling search with it.
            baseView.search(value);
        }
        filterFlowLayout.removeView(v);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a gesture becomes a panel drag before children get it.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper can follow it.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Keeps asking for frames until the settle started in onViewReleased ends.
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor added the mask at 0 and the panel at 1, and inflated children are added
        // after them, so index 1 is the panel.
        slideView = getChildAt(1);
    }

    private void onMaskClick(View v) {
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    private void onConfirmClick(View v) {
        if (confirmListener != null) {
            int count = cellContainer.getChildCount();
            List<DropDownMenuNode> checkedCells = new ArrayList<>();
            for (int i = 0; i < count; i ++) {
                // The cast holds because updateCells adds only MultiCellWithTitleView to this
                // container; the list keeps container order.
                MultiCellWithTitleView cellView = (MultiCellWithTitleView) cellContainer.getChildAt(i);
                checkedCells.add(cellView.getData());
            }
            confirmListener.onConfirm(checkedCells);
        }
    }

    /**
     * Removes every chip and resets every cell, so the panel returns to an empty selection.
     */
    private void onClearClick(View v) {
        filterFlowLayout.removeAllViews();
        confirmButton.setText(getConfirmLabel());

        // 重置所有选中状态
        int count = cellContainer.getChildCount();
        for (int i = 0; i < count; i ++) {
            IDropMenuBaseView itemView = (IDropMenuBaseView) cellContainer.getChildAt(i);
            itemView.reset();
        }
    }


    private void onCellItemClick(MultiCellWithTitleView itemView, TreeNode node) {
        updateFilterItem(itemView, node);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            flowScrollView.setVisibility(VISIBLE);
            filterTitleView.setVisibility(VISIBLE);
        } else {
            filterTitleView.setVisibility(GONE);
            flowScrollView.setVisibility(GONE);
        }
    }


    /**
     * A null attribute leaves the current labels and expansion state as they are.
     */
    public void setAttribute(DropDownAttribute attribute) {
        this.attribute = attribute;

        if (this.attribute != null) {
            confirmButton.setText(attribute.getConfirmText());
            clearButton.setText(this.attribute.getClearText());
            setExpanded(attribute.isExpanded());
        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void setCellCheckListener(IDropDownCellResultListener cellCheckListener) {
        this.cellResultListener = cellCheckListener;
    }

    /**
     * The body is empty; item clicks are wired per cell inside updateCells.
     */
    public void setCellItemClickListener(ItemCheckListener itemCheckListener) {

    }

    public void setConfirmClickListener(IMultiCheckListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Rebuilds every cell from root, replacing any earlier cells.
     */
    public void updateCells(List<DropDownMenuNode> root, boolean singleLine) {
        cellContainer.removeAllViews();
        cellDataMap.clear();
        for (int i = 0; i < root.size(); i++) {
            DropDownMenuNode treeNode = root.get(i);
            // Only nodes without children get a cell; nodes that have children are skipped.
            if (treeNode.getChildren() == null || treeNode.getChildren().isEmpty()) {
                MultiCellWithTitleView titleCell = new MultiCellWithTitleView(getContext());
                // Cells copy the attribute that is set now, so a later setAttribute does not reach
                // them.
                titleCell.setAttribute(attribute);
                // Runs before the click listener is set, so default selections become chips
                // through addFilterItems and not through the listener.
                addFilterItems(titleCell, treeNode.getItems());

                titleCell.setCellItemClickListener(node -> onCellItemClick(titleCell, node));
                titleCell.setData(treeNode);
                cellContainer.addView(titleCell);
            }
        }
    }

    /**
     * Returns null; this view keeps no menu node of its own.
     */
    @Override
    public DropDownMenuNode getData() {
        return null;
    }

    @Override
    public void setData(DropDownMenuNode data) {

    }

    @Override
    public void search(String value) {

    }


    /**
     * Looks the chip up by the node's text; nothing happens if that text has no chip.
     */
    private void removeFilterView(TreeNode treeNode) {
        String content = treeNode.getInfo().getContent();
        View rmView = filterViewMap.get(content);
        if (rmView != null) {
            filterFlowLayout.removeView(rmView);
            filterViewMap.remove(content);
        }
    }

    private void addFilterItems(IDropMenuBaseView parent, List<TreeNode> toAddList) {
        for (TreeNode node: toAddList) {
            // Loads the default selection into each node, so rebuilding the panel drops earlier
            // user choices.
            node.getInfo().setSelected(node.getInfo().isDefaultSelected());
            // Removing first keeps an option from getting two chips when its text already has one.
            removeFilterView(node);
            updateFilterItem(parent, node);
        }
        // Sets the same count label as updateFilterItem after all nodes are handled, and also
        // covers an empty list.
        if (filterFlowLayout.getChildCount() == 0) {
            confirmButton.setText(getConfirmLabel());
        } else {
            confirmButton.setText(getConfirmLabel() + "(" + filterFlowLayout.getChildCount() + ")");
        }
    }

    @Override
    public void reset() {


    }

    /**
     * Notified when the panel should close, from either a mask click or a drag to the right edge.
     */
    public interface CallBack {

        void onFinish();
    }


}
