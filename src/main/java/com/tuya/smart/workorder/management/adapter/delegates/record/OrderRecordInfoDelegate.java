/*
 * Renders the STATUS_COMMIT entry of the timeline in the shared record row. It shows the operation
 * description as the title, then the applicant with the mobile number, the display time and the
 * operation content.
 */
package com.tuya.smart.workorder.management.adapter.delegates.record;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.OrderRecordBean;
import unnamed.WorkOrderStatus;

/**
 * The first entry of the timeline: the order was submitted, by whom and how to reach them.
 */
public class OrderRecordInfoDelegate extends OrderRecordStatusBaseDelegate {
    /**
     * Used only to inflate rows, so the holder cast in onBindViewHolder always finds a
     * RecordViewHolder.
     */
    private final OrderRecordStatusDelegate rows;

    public OrderRecordInfoDelegate(Context context) {
        super(context);
        rows = new OrderRecordStatusDelegate(context);
    }

    @Override
    protected boolean isForViewType(List<OrderRecordBean> items, int position) {
        return items.get(position).getStatus() == WorkOrderStatus.STATUS_COMMIT;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return rows.onCreateViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(List<OrderRecordBean> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        OrderRecordBean bean = items.get(position);
        String user = bean.getApplyUser();
        // The mobile number is appended after one space only when it is non-null. For example,
        // applicant "A" with mobile "123" shows "A 123", and without a mobile just "A".
        if (bean.getApplyUserMobile() != null) {
            user = user + " " + bean.getApplyUserMobile();
        }
        ((OrderRecordStatusDelegate.RecordViewHolder) holder).bind(bean.getOperationDesc(), user, bean.getDisplayTime(), bean.getOperateContent());
    }
}
