/*
 * Drives the editable grid of workbench shortcuts, building on the base adapter's item list, view
 * binding and click listener. A tap on a row runs through guards in a fixed order: non-editable
 * items go to the external click listener, items already in NORMAL state are ignored, and a full
 * selection shows a limit dialog. Only after those guards does an ADD item switch to NORMAL and
 * get posted on the SDK event bus. The observer callback onDataChanged writes the selection count
 * that the limit check reads, and it can flip a matching item back to ADD. The list content comes
 * in through setData.
 */
package com.tuya.smart.workbench.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.workbench.StringRes;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.observe.IObserver;

import java.util.List;

import unnamed.ItemStatus;
import unnamed.Tracer;

/**
 * Always runs in non-compact mode, so the base adapter keeps the edit tip icon and the 12dp icon
 * margin on every row.
 */
public class WorkBenchConfigAdapter extends WorkBenchConfigAppBaseAdapter implements IObserver {

    /**
     * This is the number of items already selected, as last reported through onDataChanged. The
     * click handler compares it against a limit of 8, and it stays 0 until the first callback
     * arrives.
     */
    private int selectedCount;

    /**
     * Passing false for compact keeps rows at their inflated width and lets the base adapter show
     * the add or delete tip icon.
     */
    public WorkBenchConfigAdapter(Context context) {
        super(context, false);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkBenchConfigAppBaseAdapter.ItemViewHolder holder, int position) {
        // The bean and the position are read once at bind time and captured by the click listener
        // below. A later tap acts on this object and calls notifyItemChanged with this position
        // until the row is bound again.
        WorkBenchItemBean item = items.get(position);
        // The base class fills the name, icon, margin and tip icon first, and this method then
        // adds only the click behaviour on top.
        super.onBindViewHolder(holder, position);
        // A new listener replaces the old one on each bind, so a recycled holder never keeps the
        // closure of a previous item.
        holder.getBinding().getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the view tracker before any branch runs, so every tap
                // is recorded, including taps that are then ignored or rejected by the limit.
                ViewTrackerAgent.onClick(v);
                // Items that cannot be edited are not toggled at all. The tap is handed to the
                // external listener, if one has been set, and the handler then returns before the
                // status and limit checks run.
                if (!item.isEditable()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    return;
                }
                // An editable item that is already NORMAL has nothing to add, so the tap does
                // nothing further.
                if (item.getStatus() == ItemStatus.NORMAL) {
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    return;
                }
                // The limit is checked before the status is looked at. With selectedCount 8 or
                // more, the dialog appears even for a DELETE item. With 7, control goes on to the
                // ADD check. An item in any state other than ADD then falls through without a
                // change.
                if (selectedCount >= 8) {
                    showLimitDialog();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    return;
                }
                // This is the only branch that changes state on a tap. It is reached only when the
                // item is editable, not NORMAL and below the limit.
                if (item.getStatus() == ItemStatus.ADD) {
                    // The status must be set before posting and refreshing. Receivers of the event
                    // then see NORMAL, and the rebind hides the tip icon because the base adapter
                    // shows it only for statuses other than NORMAL. The local selectedCount is not
                    // raised here and is left for onDataChanged to update.
                    item.setStatus(ItemStatus.NORMAL);
                    TuyaSdk.getEventBus().post(item);
                    notifyItemChanged(position);
                }
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
            }
        });
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
    }

    /**
     * Builds and shows a dialog with a message from string resources and a single confirm button.
     * No click handler is attached, so confirming only closes it and no item state changes.
     */
    private void showLimitDialog() {
        new TYCommonDialog.Builder(context)
                .setContent(context.getResources().getString(StringRes.ty_property_shortcut_morethan_eight))
                .setConfirmText(context.getResources().getString(StringRes.ty_alert_confirm))
                .show();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
    }

    /**
     * Replaces the contents of the shared items list in place: it clears the list, then adds every
     * bean in the order given, then refreshes the whole grid. The list object stays the same, so
     * the click listeners see the new beans after rebind. The beans argument must not be null,
     * because addAll on a null collection throws.
     */
    public void setData(List<WorkBenchItemBean> beans) {
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        items.clear();
        items.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public void onDataChanged(List<WorkBenchItemBean> oldList, WorkBenchItemBean obj, int count) {
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        // The count is stored before the null check, so even a call with no list or no item still
        // updates the limit used by the click handler.
        this.selectedCount = count;
        // Here oldList is checked only for null; its contents are not read. When either argument
        // is null, only the count changes.
        if (oldList == null || obj == null) {
            Tracer.mark();
            Tracer.step(0);
            return;
        }
        // A linear scan by service code that uses equals on each stored item's code. For example,
        // when obj has code "a" and rows 0 to 2 hold "x", "a" and "a", only row 1 is changed,
        // because the loop breaks at the first match.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getServiceCode().equals(obj.getServiceCode())) {
                // Marking the row ADD and editable makes the base adapter show the add tip icon on
                // rebind. It also lets a later tap pass the editable and NORMAL guards again.
                items.get(i).setStatus(ItemStatus.ADD);
                items.get(i).setEditable(true);
                notifyItemChanged(i);
                break;
            }
        }
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
    }

}
