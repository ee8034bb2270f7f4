/*
 * A dropdown-menu cell that shows a start and an end date in two text views and keeps them in step
 * with the items of a DropDownMenuNode. Tapping either text opens a bottom calendar dialog.
 * Confirming a range formats both dates, writes them into the views and into both nodes, and then
 * notifies the item-check listener with the start node. reset and search clear the views and nodes
 * again. setData has to run before any confirmation, reset or search, because those read the data
 * field without a null check.
 */
package com.tuya.property.eba.exceptionlog.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.property.eba.exceptionlog.view.ExceptionLayoutIds;
import com.tuya.property.eba.exceptionlog.view.ExceptionStringIds;
import com.tuya.property.eba.exceptionlog.view.ExceptionViewIds;
import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.listener.ItemCheckListener;
import com.tuya.smart.dropdown.widget.IDropMenuBaseView;
import com.tuya.smart.tool.calendar.BottomCalendarDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

/**
 * Dropdown cell for choosing a date range. It relies on a DropDownMenuNode whose first item holds the
 * start date and second item holds the end date.
 */
public class ExceptionDropdownTimeView extends FrameLayout implements IDropMenuBaseView {
    private TextView startTimeView;
    private TextView endTimeView;

    private View contentView;

    /**
     * The node handed in by setData. Confirmation, reset and search change its items in place, so
     * getData returns these changes rather than a copy.
     */
    private DropDownMenuNode data;
    /**
     * The only listener this class calls. It fires once per confirmed range.
     */
    private ItemCheckListener cellItemClickListener;
    private IDropDownCellResultListener cellCheckListener;
    private IMultiCheckListener confirmClickListener;

    public ExceptionDropdownTimeView(Context context) {
        this(context, null);
    }

    public ExceptionDropdownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so each instance inflates and wires its content
     * exactly once.
     */
    public ExceptionDropdownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // With a null root, the layout_ attributes on the inflated layout's root are not applied.
        // addView below attaches the layout to this frame with default frame parameters.
        contentView = FrameLayout.inflate(context, ExceptionLayoutIds.item_property_cell_dropdown_time,null);
        startTimeView = contentView.findViewById(ExceptionViewIds.tv_start_time);
        endTimeView = contentView.findViewById(ExceptionViewIds.tv_end_time);
        // Either text view opens a range picker, and both pickers write both dates, so which view
        // was tapped does not change the result.
        startTimeView.setOnClickListener(v -> showStartDatePicker(context,v));
        endTimeView.setOnClickListener(v -> showEndDatePicker(context,v));
        addView(contentView);
    }

    /**
     * Builds a non-cancellable range calendar that starts at year 2000 with month value 0. It
     * shows a confirm button, and all its labels come from the string ids.
     */
    private void showStartDatePicker(Context context,View v) {
        BottomCalendarDialog dialog = BottomCalendarDialog.with(context)
                .setTitle(context.getString(ExceptionStringIds.ty_property_date))
                .setShowConfirm(true)
                .setEnableAfterDay(false)
                .setStartYear(2000)
                .setStartMonth(0)
                .setEmptyButtonText(context.getString(ExceptionStringIds.ty_property_exception_start_time))
                .setRangeStartButtonText(context.getString(ExceptionStringIds.ty_property_exception_end_time))
                .setConfirmText(context.getString(ExceptionStringIds.ty_property_exception_confirm))
                .setOnDaySelectedListener(new BottomCalendarDialog.OnDaySelectedListener() {
                    @Override
                    public void onSingleDaySelected(Date date) {
                    }

                    @Override
                    public void onSelectionConfirmed(Date startDate, Date endDate) {
                        // A new formatter is made per confirmation and uses the default locale.
                        // The pattern gives a four-digit year, a two-digit month and a two-digit
                        // day, joined by hyphens.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startData = simpleDateFormat.format(startDate);
                        String endData = simpleDateFormat.format(endDate);
                        startTimeView.setText(startData);
                        endTimeView.setText(endData);
                        // get(0) and get(1) throw if the list has fewer than two items; the null
                        // checks below only cover null entries.
                        TreeNode startNode = data.getItems().get(0);
                        TreeNode endNode = data.getItems().get(1);
                        if(startNode != null){
                            // Checked and selected are set together, and value and display name
                            // get the same formatted string, so the menu shows the same text as
                            // the views.
                            startNode.getInfo().setChecked(true);
                            startNode.getInfo().setSelected(true);
                            startNode.getInfo().setValue(startData);
                            startNode.getInfo().setDisplayName(startData);
                        }
                        if(endNode != null){
                            endNode.getInfo().setChecked(true);
                            endNode.getInfo().setSelected(true);
                            endNode.getInfo().setValue(endData);
                            endNode.getInfo().setDisplayName(endData);
                        }
                        // The listener receives only the start node; the end node's new values are
                        // reachable through the shared data node.
                        if(cellItemClickListener != null){
                            cellItemClickListener.onItemCheck(startNode);
                        }
                    }
                })
                .build();
        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // its own buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the same dialog as the start picker, and its confirmation also writes both dates to
     * both views and both nodes.
     */
    private void showEndDatePicker(Context context,View v) {
        BottomCalendarDialog dialog = BottomCalendarDialog.with(context)
                .setTitle(context.getString(ExceptionStringIds.ty_property_date))
                .setShowConfirm(true)
                .setEnableAfterDay(false)
                .setStartYear(2000)
                .setStartMonth(0)
                .setEmptyButtonText(context.getString(ExceptionStringIds.ty_property_exception_start_time))
                .setRangeStartButtonText(context.getString(ExceptionStringIds.ty_property_exception_end_time))
                .setConfirmText(context.getString(ExceptionStringIds.ty_property_exception_confirm))
                .setOnDaySelectedListener(new BottomCalendarDialog.OnDaySelectedListener() {
                    @Override
                    public void onSingleDaySelected(Date date) {
                    }

                    @Override
                    public void onSelectionConfirmed(Date startDate, Date endDate) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startData = simpleDateFormat.format(startDate);
                        String endData = simpleDateFormat.format(endDate);
                        startTimeView.setText(startData);
                        endTimeView.setText(endData);
                        TreeNode startNode = data.getItems().get(0);
                        TreeNode endNode = data.getItems().get(1);
                        if(startNode != null){
                            startNode.getInfo().setChecked(true);
                            startNode.getInfo().setSelected(true);
                            startNode.getInfo().setValue(startData);
                            startNode.getInfo().setDisplayName(startData);
                        }
                        if(endNode != null){
                            endNode.getInfo().setChecked(true);
                            endNode.getInfo().setSelected(true);
                            endNode.getInfo().setValue(endData);
                            endNode.getInfo().setDisplayName(endData);
                        }
                        if(cellItemClickListener != null){
                            cellItemClickListener.onItemCheck(startNode);
                        }
                    }
                })
                .build();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void reset() {
        // Clears both views, then each node's value, checked and selected flags. Display names are
        // left as they were, and no listener is notified.
        startTimeView.setText("");
        endTimeView.setText("");
        List<TreeNode> nodes = data.getItems();
        if(nodes != null){
            for (TreeNode node : nodes){
                node.getInfo().setValue("");
                node.getInfo().setChecked(false);
                node.getInfo().setSelected(false);
            }
        }
    }

    @Override
    public void setData(DropDownMenuNode treeNode) {
        // Stores the reference rather than a copy. The views are refilled only when there are
        // exactly two items; with any other count they keep their previous text.
        data = treeNode;
        List<TreeNode> nodes = data.getItems();
        if(nodes != null && nodes.size() == 2){
            startTimeView.setText(nodes.get(0).getInfo().getValue());
            endTimeView.setText(nodes.get(1).getInfo().getValue());
        }
    }

    // Clears the start date if its key matches, otherwise the end date.
    @Override
    public void search(String key) {
        List<TreeNode> nodes = data.getItems();
        if(nodes != null){
            // Only the checked flag and the view text are cleared; the node's value and selected
            // flag stay. Any key other than the first node's key, including one that matches
            // neither node, clears the end date. A null key on the first node throws here.
            if(nodes.get(0).getInfo().getKey().equals(key)){
                nodes.get(0).getInfo().setChecked(false);
                startTimeView.setText("");
            }else {
                nodes.get(1).getInfo().setChecked(false);
                endTimeView.setText("");
            }
        }
    }

    @Override
    public DropDownMenuNode getData() {
        // Returns the same instance given to setData, including any changes made since.
        return this.data ;
    }

    @Override
    public void setCellCheckListener(IDropDownCellResultListener listener) {
        // Stored only; nothing in this class reads it.
        this.cellCheckListener = listener;
    }

    /**
     * Replaces any earlier listener. Pass null to stop notifications, since the confirm handlers
     * check for null.
     */
    public void setCellItemClickListener(ItemCheckListener listener){
        this.cellItemClickListener = listener;
    }

    public void setConfirmClickListener(IMultiCheckListener listener){
        this.confirmClickListener = listener;
    }
}
