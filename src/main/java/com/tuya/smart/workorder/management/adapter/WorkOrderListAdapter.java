/*
 * Shows work-order entries in a RecyclerView, one inflated card per WorkbenchItemInfo. setData
 * replaces the adapter's own list and appendItems extends it; both then redraw every row.
 * onCreateViewHolder builds a holder that looks up the card's text views and keeps the status
 * label's starting colours and background. onBindViewHolder fills that holder and sets a click
 * handler, which logs the click with ViewTrackerAgent and then passes the item to the optional
 * listener. SpacingItemDecoration adds the vertical gaps between cards.
 */
package com.tuya.smart.workorder.management.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.utils.DensityUtil;
import com.tuya.smart.workorder.management.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.WorkbenchItemInfo;

public class WorkOrderListAdapter extends RecyclerView.Adapter {
    /**
     * Only references are copied in, so later changes to a caller's list don't reach the adapter
     * until setData or appendItems runs again.
     */
    private List<WorkbenchItemInfo> items = new ArrayList<>();

    private Context context;
    private OnWorkItemClickListener onItemClickListener;

    public WorkOrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears first and then reuses appendItems, so a replacement triggers one refresh. A null list
     * would throw from addAll after the old rows are already gone.
     */
    public void setData(List<WorkbenchItemInfo> items) {
        this.items.clear();
        appendItems(items);
    }

    public void appendItems(List<WorkbenchItemInfo> items) {
        this.items.addAll(items);
        // Refreshes every row, not just the appended range, so long lists are fully rebound on
        // each append.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(WorkOrderViewHolder holder, int position) {
        final WorkbenchItemInfo item = items.get(position);
        holder.bindData(position, item);

        // The item is captured when the row is bound. The listener field is read at click time, so
        // a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the null check, so clicks are tracked even when no listener is
                // set.
                ViewTrackerAgent.onClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public WorkOrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the item layout
        // are not applied.
        return new WorkOrderViewHolder(context,
                View.inflate(context, R.layout.item_work_order, null), onItemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItem((WorkOrderViewHolder) holder, position);
    }


    static class WorkOrderViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        private TextView addressView;
        private TextView statusView;
        private TextView dateView;
        private TextView contentView;
        private TextView categoryView;
        private ColorStateList defaultStatusColors;
        private Drawable defaultStatusBackground;

        public WorkOrderViewHolder(Context context, View itemView, OnWorkItemClickListener onItemClickListener) {
            super(itemView);
            this.context = context;
            addressView = itemView.findViewById(R.id.tv_address);
            statusView = itemView.findViewById(R.id.tv_status);
            // Captured before any binding, so the default status branch can restore the layout's
            // own styling on a recycled holder that last showed a coloured status.
            defaultStatusColors = statusView.getTextColors();
            defaultStatusBackground = statusView.getBackground();
            contentView = itemView.findViewById(R.id.tv_content);
            dateView = itemView.findViewById(R.id.tv_date);
            categoryView = itemView.findViewById(R.id.tv_category);

        }

        public void bindData(int position, final WorkbenchItemInfo entity) {
            addressView.setText(entity.getContent());
            statusView.setText(entity.getSubtitle());
            // Switching on a String throws NullPointerException when the title is null. Titles are
            // matched exactly, so "pending" falls through to default.
            switch (entity.getTitle()) {
                case "Pending":
                    statusView.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                            R.color.work_order_status_color_pending));
                    statusView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_work_order_tag_pending));
                    break;
                case "Completed":
                case "Closed":
                    statusView.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                            R.color.work_order_status_color_completed));
                    statusView.setBackground(androidx.core.content.ContextCompat.getDrawable(context,  R.drawable.shape_work_order_tag_completed));
                    break;
                case "Discarded":
                    statusView.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                            R.color.work_order_status_color_invalid));
                    statusView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.shape_work_order_tag_invalid));
                    break;
                case "Processing":
                    statusView.setTextColor(androidx.core.content.ContextCompat.getColor(context,
                            R.color.work_order_status_color_processing));
                    statusView.setBackground(androidx.core.content.ContextCompat.getDrawable(context,  R.drawable.shape_work_order_tag_processing));
                    break;
                // Without this reset, a reused row would keep the colours of whatever status it
                // showed before.
                default:
                    statusView.setTextColor(defaultStatusColors);
                    statusView.setBackground(defaultStatusBackground);
                    break;
            }

            // Runs after every branch. An alpha of 25 out of 255 makes the tag background about
            // 10% opaque behind the full-strength text.
            statusView.getBackground().setAlpha(25);
            contentView.setText(entity.getIconUrl());
            // The route value fills the placeholder in the appointment-time string resource.
            dateView.setText(String.format(context.getResources().getString(R.string.ty_property_workorder_appointment_time), entity.getRoute()));
            categoryView.setText(entity.getCode());
        }
    }

    /**
     * May be null; the click handler checks for that before forwarding.
     */
    public void setOnWorkItemClickListener(OnWorkItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnWorkItemClickListener {
        void onItemClick(WorkbenchItemInfo entity);
    }

    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;

        public SpacingItemDecoration(Context context) {
            this.context = context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the first row gets a 12dp top margin, while every row gets 12dp below. The
            // result is 12dp between cards and at both ends, rather than 24dp between cards.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = DensityUtil.dp2px(context, 12);
            }
            outRect.bottom = DensityUtil.dp2px(context, 12);
        }
    }
}
