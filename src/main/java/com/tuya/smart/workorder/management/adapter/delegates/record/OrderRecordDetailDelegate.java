/*
 * Renders timeline entries whose status is STATUS_PENDING or STATUS_PROCESSING as a title-only
 * row. The layout and holder come from an internal OrderRecordStatusDelegate.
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
 * The last entry of an open order: it waits to be accepted (pending) or is being handled.
 */
public class OrderRecordDetailDelegate extends OrderRecordStatusBaseDelegate {
    /**
     * Used only to inflate rows, so the holder passed to onBindViewHolder is a RecordViewHolder
     * and the cast holds.
     */
    private final OrderRecordStatusDelegate rows;

    public OrderRecordDetailDelegate(Context context) {
        super(context);
        rows = new OrderRecordStatusDelegate(context);
    }

    @Override
    protected boolean isForViewType(List<OrderRecordBean> items, int position) {
        WorkOrderStatus status = items.get(position).getStatus();
        return status == WorkOrderStatus.STATUS_PENDING || status == WorkOrderStatus.STATUS_PROCESSING;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return rows.onCreateViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(List<OrderRecordBean> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        // Any status other than STATUS_PENDING picks the processing text, and isForViewType makes
        // that STATUS_PROCESSING here. The nulls passed for user, time and content hide those
        // three views, because bind sets a view with empty text to GONE.
        int title = items.get(position).getStatus() == WorkOrderStatus.STATUS_PENDING
                ? R.string.typ_workorder_status_pending : R.string.typ_workorder_status_processing;
        ((OrderRecordStatusDelegate.RecordViewHolder) holder).bind(context.getString(title), null, null, null);
    }
}
