/*
 * Binds the expand and collapse controls of an operation-record row from that row's
 * OrderRecordBean and reports clicks on them to a listener set from outside. onBindViewHolder
 * reads the item's ExpandState and hidden count and shows at most one of the two controls. It then
 * installs click handlers that call onChange(true) to expand or onChange(false) to collapse. The
 * delegate never changes an item's ExpandState itself, so the listener's owner must update the
 * items and rebind for the rows to change. Subclasses supply the view holder, which must be a
 * StatusViewHolder.
 */
package com.tuya.smart.workorder.management.adapter.delegates.record;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.workorder.management.Ids;
import com.tuya.smart.workorder.management.Strings;

import java.util.List;

import unnamed.ExpandState;
import unnamed.OrderRecordBean;
import unnamed.Tracer;

/**
 * 可以展开收起的基类
 */
public abstract class OrderRecordStatusBaseDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<OrderRecordBean>> {
    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * receives clicks. While it is null, clicks are only passed to the tracking agent.
     */
    private OnExpandStatusChangeListener expandStatusListener;
    /**
     * Used to load the expand description string, and protected so subclasses can use it too.
     */
    protected Context context;


    public OrderRecordStatusBaseDelegate(Context context) {
        this.context = context;
    }

    public void setOnExpandStatusChangeListener(OnExpandStatusChangeListener listener) {
        this.expandStatusListener = listener;
    }

    /**
     * Runs for every bound row. payloads is ignored, so a partial update rebinds the whole row.
     */
    protected void onBindViewHolder(List<OrderRecordBean> items,
                                    int position,
                                    RecyclerView.ViewHolder holder,
                                    List<Object> payloads) {
        // The cast throws ClassCastException unless the subclass's onCreateViewHolder returned a
        // StatusViewHolder or a subclass of it.
        final StatusViewHolder viewHolder = (StatusViewHolder) holder;
        ExpandState expandState = items.get(position).getExpandState();
        // Used only in the collapsed branch as the number of hidden records. For example, a count
        // of 3 is passed as the single format argument of the expand description.
        int size = items.get(position).getHiddenCount();
        // Each branch sets both views, because a recycled holder keeps the visibility it had for
        // its previous row.
        if (expandState == ExpandState.COLLAPSE) {
            viewHolder.collapseView.setVisibility(View.GONE);
            viewHolder.expandLayout.setVisibility(View.VISIBLE);
            viewHolder.expandDescView.setText(String.format(context.getResources().getString(Strings.ty_property_workorder_operate_record_expand_desc), size));
        } else if (expandState == ExpandState.EXPAND) {
            viewHolder.collapseView.setVisibility(View.VISIBLE);
            viewHolder.expandLayout.setVisibility(View.GONE);
        } else {
            viewHolder.collapseView.setVisibility(View.GONE);
            viewHolder.expandLayout.setVisibility(View.GONE);
        }
        // Handlers are replaced on every bind and capture only the delegate, not the item, so they
        // behave the same for whichever row the holder shows.
        viewHolder.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click goes to the tracking agent before the listener runs.
                ViewTrackerAgent.onClick(view);
                if (OrderRecordStatusBaseDelegate.this.expandStatusListener != null) {
                    // true asks the listener to expand the hidden records.
                    OrderRecordStatusBaseDelegate.this.expandStatusListener.onChange(true);
                }
            }
        });
        viewHolder.collapseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                if (OrderRecordStatusBaseDelegate.this.expandStatusListener != null) {
                    // false asks the listener to collapse them again.
                    OrderRecordStatusBaseDelegate.this.expandStatusListener.onChange(false);
                }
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
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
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
                Tracer.step(0);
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
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
            }
        });

        // 最后一个元素
        if (position == items.size() - 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }
        Tracer.step(0);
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
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
    }


    /**
     * isExpand is true for a click on the expand layout and false for a click on the collapse
     * view.
     */
    public interface OnExpandStatusChangeListener {
        void onChange(boolean isExpand);
    }

    /**
     * Looks up the four views once per holder. findViewById returns null for any id missing from
     * the inflated layout, which then makes onBindViewHolder throw NullPointerException.
     */
    protected static class StatusViewHolder extends RecyclerView.ViewHolder {
        public TextView collapseView;
        public TextView expandDescView;
        public LinearLayout expandLayout;
        public View lineView;

        public StatusViewHolder(View itemView) {
            super(itemView);
            collapseView = itemView.findViewById(Ids.tv_operate_collapse);
            expandDescView = itemView.findViewById(Ids.tv_operate_expand_desc);
            expandLayout = itemView.findViewById(Ids.ll_operate_expand);
            lineView = itemView.findViewById(Ids.order_records_line);
        }
    }
}
