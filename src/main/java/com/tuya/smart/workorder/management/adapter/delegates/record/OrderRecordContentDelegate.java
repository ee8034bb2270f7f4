/*
 * Renders timeline entries whose status is STATUS_COMMENT, using the row layout and holder of an
 * internal OrderRecordStatusDelegate. The title is a formatted string that carries the rate score.
 * The operator, display time and evaluation text fill the remaining views.
 */
package com.tuya.smart.workorder.management.adapter.delegates.record;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.workorder.management.R;

import java.util.List;

import unnamed.OrderRecordBean;
import unnamed.WorkOrderStatus;

/**
 * The resident's evaluation of a finished order: the score and the words.
 */
public class OrderRecordContentDelegate extends OrderRecordStatusBaseDelegate {
    /**
     * Used only to inflate rows, so every holder this delegate binds is a RecordViewHolder and the
     * cast in onBindViewHolder holds.
     */
    private final OrderRecordStatusDelegate rows;

    public OrderRecordContentDelegate(Context context) {
        super(context);
        rows = new OrderRecordStatusDelegate(context);
    }

    @Override
    protected boolean isForViewType(List<OrderRecordBean> items, int position) {
        return items.get(position).getStatus() == WorkOrderStatus.STATUS_COMMENT;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return rows.onCreateViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(List<OrderRecordBean> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        OrderRecordBean bean = items.get(position);
        // The score is the format argument of ty_property_workorder_evaluate. A null or empty
        // operator, time or evaluation text hides that view in bind.
        String title = context.getString(R.string.ty_property_workorder_evaluate, bean.getRateScore());
        ((OrderRecordStatusDelegate.RecordViewHolder) holder).bind(title, bean.getOperateUser(), bean.getDisplayTime(), bean.getEvaluateContent());
    }
}
