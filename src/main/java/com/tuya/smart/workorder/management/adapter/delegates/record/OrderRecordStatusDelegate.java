/*
 * Owns the timeline row layout and its holder, which the content, detail and info delegates reuse.
 * It renders every entry whose status is none of commit, pending, processing or comment. Binding
 * fills title, operator, time and content, and for a completed entry the service description goes
 * above the operation content. Each text view is hidden when its text is empty.
 */
package com.tuya.smart.workorder.management.adapter.delegates.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.workorder.management.R;

import java.util.List;

import unnamed.OrderRecordBean;
import unnamed.WorkOrderStatus;

/**
 * An operation of the work order timeline (accepted, assigned, rolled back, noted...): what was
 * done, by whom, when, and the text given with it. The collapse/expand row sits on these items.
 */
public class OrderRecordStatusDelegate extends OrderRecordStatusBaseDelegate {

    public OrderRecordStatusDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(List<OrderRecordBean> items, int position) {
        WorkOrderStatus status = items.get(position).getStatus();
        // The four excluded statuses are exactly the ones the info, detail and content delegates
        // claim, so no status matches two of the four delegates.
        return status != WorkOrderStatus.STATUS_COMMIT && status != WorkOrderStatus.STATUS_PENDING
                && status != WorkOrderStatus.STATUS_PROCESSING && status != WorkOrderStatus.STATUS_COMMENT;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.workorder_item_order_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(List<OrderRecordBean> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        OrderRecordBean bean = items.get(position);
        String content = bean.getOperateContent();
        // Example: a completed entry with service description "Replaced valve" and content "OK"
        // shows "Replaced valve\nOK". With empty content it shows just "Replaced valve". An empty
        // service description, or any other status, leaves the content unchanged.
        if (bean.getStatus() == WorkOrderStatus.STATUS_COMPLETED && !TextUtils.isEmpty(bean.getServiceDesc())) {
            content = TextUtils.isEmpty(content) ? bean.getServiceDesc() : bean.getServiceDesc() + "\n" + content;
        }
        ((RecordViewHolder) holder).bind(bean.getOperationDesc(), bean.getOperateUser(), bean.getDisplayTime(), content);
    }

    /**
     * The texts of one timeline row; an empty text hides its view.
     */
    static class RecordViewHolder extends StatusViewHolder {
        /**
         * Looked up once per holder, so binding a recycled row costs no further findViewById
         * calls.
         */
        final TextView titleView;
        final TextView userView;
        final TextView timeView;
        final TextView contentView;

        RecordViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_record_title);
            userView = itemView.findViewById(R.id.tv_record_user);
            timeView = itemView.findViewById(R.id.tv_record_time);
            contentView = itemView.findViewById(R.id.tv_record_content);
        }

        /**
         * Arguments go title, user, time, content in that order. Null or empty text hides the
         * matching view.
         */
        void bind(String title, String user, String time, String content) {
            show(titleView, title);
            show(userView, user);
            show(timeView, time);
            show(contentView, content);
        }

        private static void show(TextView view, String text) {
            // Visibility is set in both branches because holders are recycled. A row without a
            // user must hide a view that an earlier row showed, and the reverse.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            view.setText(text);
        }
    }
}
