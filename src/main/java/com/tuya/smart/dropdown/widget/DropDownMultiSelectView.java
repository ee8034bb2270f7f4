/*
 * Shows the child items of a drop-down menu node as a multi-select grid with a confirm button and
 * a clear button. When confirm is pressed, it hands the node back with its selection written in.
 * The constructors inflate the layout and find the buttons and list, setAttribute then builds the
 * adapter, grid layout and spacing, and setData loads the node's items into that adapter, so calls
 * must come in that order. Each check reported by the adapter, and each clear, updates the confirm
 * button label, which carries a count of checked items. The node given to setData is the same
 * object that getData updates and returns.
 */
package com.tuya.smart.dropdown.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.dropdown.Ids;
import com.tuya.smart.dropdown.Layouts;
import com.tuya.smart.dropdown.Strings;
import com.tuya.smart.dropdown.listener.IDropDownCellResultListener;
import com.tuya.smart.dropdown.listener.IMultiCheckListener;
import com.tuya.smart.dropdown.listener.ItemCheckListener;
import com.tuya.smart.widget.common.button.TYCommonButton;

import java.util.List;

import unnamed.DropDownChildAdapter;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;
import unnamed.Tracer;

public class DropDownMultiSelectView extends FrameLayout implements IDropMenuBaseView {
    private TYCommonButton confirmButton;
    private TYCommonButton clearButton;
    private RecyclerView recyclerView;
    /**
     * The node passed to setData, kept by reference. getData writes the adapter's selection into
     * this same object and returns it, so it stays null until setData runs.
     */
    private DropDownMenuNode data;
    private DropDownAttribute attribute;
    /**
     * Created by setAttribute, not by the constructors. setData, onClearClick and onItemChecked
     * all dereference it, so setAttribute has to run before any of them.
     */
    private DropDownChildAdapter adapter;
    /**
     * Set by setCellCheckListener and read only in onConfirmClick, which checks for null, so
     * leaving it unset is allowed.
     */
    private IDropDownCellResultListener cellResultListener;

    private TreeNode rootItem = new TreeNode();

    public DropDownMultiSelectView(@NonNull Context context) {
        this(context, null);
    }

    public DropDownMultiSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both chain here, so every construction path inflates
     * the layout exactly once.
     */
    public DropDownMultiSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        // The layout is inflated without a parent and added as this frame's child at the end. The
        // grid has no layout manager or adapter yet, because setAttribute supplies both.
        View view = FrameLayout.inflate(context, Layouts.item_drop_down_multi_select, null);
        recyclerView = view.findViewById(Ids.rv_multi_child);

        confirmButton = view.findViewById(Ids.btn_confirm);
        confirmButton.setOnClickListener(this::onConfirmClick);

        clearButton = view.findViewById(Ids.btn_clear);
        clearButton.setOnClickListener(this::onClearClick);

        addView(view);
    }

    /**
     * Hands the listener the same DropDownMenuNode that getData returns, after getData has written the
     * adapter's current selection into it. This needs setData to have run first, or getData
     * dereferences a null data.
     */
    private void onConfirmClick(View view) {
        if (cellResultListener != null) {
            cellResultListener.onResult(getData());
        }
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
    }

    /**
     * Puts the button back to its plain label rather than recounting. This is the same text
     * updateConfirmText shows when nothing is checked. It then asks the adapter to clear its
     * selection.
     */
    private void onClearClick(View view) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        if (attribute != null) {
            confirmButton.setText(attribute.getConfirmText());
        } else {
            confirmButton.setText(getContext().getString(Strings.business_drop_down_confirm));
        }
        adapter.clearSelection();
    }

    //点击被选中的选项
    private void onItemChecked(TreeNode item) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        // The label is recounted before the rows are redrawn. notifyDataSetChanged rebinds every
        // row, not only the one that was tapped, so the checked state of all visible rows is
        // refreshed.
        updateConfirmText();
        adapter.notifyDataSetChanged();
    }

    private void updateConfirmText() {
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        // Counts entries across the whole list returned by adapter.getItems(), using each node's
        // info checked flag. An empty list leaves count at 0, which selects the plain label below.
        List<TreeNode> list = adapter.getItems();
        int count = 0;
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getInfo().isChecked()) {
                count++;
            }
        }

        // The label comes from the attribute's confirm text when present, and the string resource
        // otherwise. For example, with a label of "Confirm": 0 checked gives
        // "Confirm", and 2 checked gives "Confirm(2)".
        CharSequence label = attribute != null ? attribute.getConfirmText() : getContext().getString(Strings.business_drop_down_confirm);
        if (count == 0) {
            confirmButton.setText(label);
        } else {
            confirmButton.setText(new StringBuilder().append(label).append("(").append(count).append(")").toString());
        }
    }


    @Override
    public void setData(DropDownMenuNode data) {
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        // The reference is kept, not copied, so getData later writes the selection into the
        // caller's own node. A null data throws at data.getItems() below.
        this.data = data;
        // Show-all is set again before the items are loaded. The label is recomputed afterwards,
        // so the count reflects whatever the adapter reports as checked right after loading.
        adapter.setShowAll(true);
        adapter.setItems(data.getItems(), true);
        updateConfirmText();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
    }

    @Override
    public void search(String keyword) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
    }

    @Override
    public DropDownMenuNode getData() {
        // The result of syncSelection replaces the node's item list, and then the same node passed
        // to setData is returned, now carrying the current selection. Calling this before setData
        // fails on the null data field.
        data.setItems(adapter.syncSelection());
        DropDownMenuNode result = data;
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        return result;
    }

    @Override
    public void reset() {

    }

    /**
     * Each call builds a fresh adapter bound to this attribute and wires its check callback to
     * onItemChecked. Items loaded into an earlier adapter are not handed to the new one, so
     * setData belongs after this. With a null attribute, the buttons keep the layout's text and
     * the grid uses 3 columns. Otherwise, both texts and the span count come from the attribute.
     */
    public void setAttribute(DropDownAttribute attribute) {
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        this.attribute = attribute;
        adapter = new DropDownChildAdapter(getContext(), attribute);
        adapter.setCheckListener(this::onItemChecked);

        int spanCount = 3;
        if (attribute != null) {
            confirmButton.setText(attribute.getConfirmText());
            clearButton.setText(attribute.getClearText());
            spanCount = attribute.getSpanCount();
        }
        // The layout manager and the offset decoration get the same span count, so the spacing
        // matches the columns. Any decoration added by an earlier call is removed first.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), spanCount));
        // The adapter is attached only after the layout manager and decoration are in place.
        // Show-all is set here, and setData sets it again.
        recyclerView.setAdapter(adapter);
        adapter.setShowAll(true);
    }

    public void setCellItemClickListener(ItemCheckListener listener) {

    }

    @Override
    public void setCellCheckListener(IDropDownCellResultListener listener) {
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        // Replaces any earlier listener. It takes effect on the next confirm press, since that is
        // the only place it is read.
        this.cellResultListener = listener;
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.mark();
    }

    public void setConfirmClickListener(IMultiCheckListener listener) {
        Tracer.trace(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.trace(0);
        Tracer.trace(0);
    }
}
