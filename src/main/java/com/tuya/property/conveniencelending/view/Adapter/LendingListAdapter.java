/*
 * Shows lending records in a RecyclerView, with one inflated history-item layout per row. The
 * adapter owns a list that updateItems replaces or extends, then calls notifyDataSetChanged.
 * RecyclerView then calls getItemCount, onCreateViewHolder (which inflates through createHolder)
 * and onBindViewHolder (which goes through bindHolder to LendingViewHolder.bindData). bindData
 * reads the record at the given position directly from the adapter's list, maps its status to a
 * background drawable and a text color, and fills the text fields. The Context passed in is used
 * both to inflate rows and to look up resources.
 */
package com.tuya.property.conveniencelending.view.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.conveniencelending.view.LendingColors;
import com.tuya.property.conveniencelending.view.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemStatus;
import unnamed.LendHistoryItemBinding;
import unnamed.LendingRecord;
import unnamed.Tracer;

/**
 * Raw RecyclerView.Adapter, so the overridden methods work with the base ViewHolder type and
 * onBindViewHolder must cast.
 */
public class LendingListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list shared with the inner holder; only updateItems changes it, and it starts empty,
     * so no rows show until the first update.
     */
    private List<LendingRecord> items = new ArrayList<>();
    /**
     * Used by LayoutInflater.from in createHolder and by getResources in bindData, and held for
     * the adapter's lifetime.
     */
    private Context context;

    public LendingListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The count comes from the same list that bindData indexes, so the positions RecyclerView
     * binds stay inside items while the list changes only through updateItems.
     */
    @Override
    public int getItemCount() {
        int size = items.size();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        return size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on, but createHolder ignores it, so every row uses the same layout.
        LendingViewHolder holder = createHolder(parent, viewType);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        return holder;
    }

    /**
     * Passes only the position; the holder looks the record up in items itself.
     */
    public void bindHolder(LendingViewHolder holder, int position) {
        holder.bindData(position);
    }

    public LendingViewHolder createHolder(ViewGroup parent, int viewType) {
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        // attachToRoot is false because RecyclerView adds the row to parent itself; passing parent
        // still lets the root's layout params be resolved against it.
        LendHistoryItemBinding binding = LendHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        LendingViewHolder holder = new LendingViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders, so every holder
        // RecyclerView hands back is a LendingViewHolder.
        bindHolder((LendingViewHolder) holder, position);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
    }

    /**
     * 更新借用记录列表, append 为 false 时先清空旧数据
     */

    public void updateItems(List<LendingRecord> newList, boolean append) {
        // With append false the old rows are dropped first: 10 rows followed by updateItems with 5
        // records and append false leaves 5, while append true leaves 15.
        if (!append) {
            items.clear();
        }
        // New records go after any kept ones, in the given order; an empty newList with append
        // false empties the list. notifyDataSetChanged rebinds every row because no positional
        // changes are tracked.
        items.addAll(newList);
        notifyDataSetChanged();
    }


    /**
     * Non-static inner class, so bindData can read the adapter's items and context directly.
     */
    class LendingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the history item layout; its root becomes the holder's itemView.
         */
        LendHistoryItemBinding binding;

        public LendingViewHolder(LendHistoryItemBinding lendHistoryItem) {
            super(lendHistoryItem.getRoot());
            binding = lendHistoryItem;
        }

        public void bindData(int position) {
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.a();
            Tracer.b(0);
            Tracer.b(0);
            Tracer.b(0);
            // The defaults equal the pending style, so a status matching none of the six checked
            // values is drawn like pending.
            int bgDrawableId = R.drawable.lend_item_status_bg_pending;
            int color = LendingColors.color_3C67FD;

            LendingRecord lendRequest = items.get(position);
            // Statuses are compared as ints taken from ItemStatus; the checks run in order and the
            // first match wins.
            if (lendRequest.getStatus() == ItemStatus.pending.getStatus()) {
                // 审批中, 蓝色
                bgDrawableId = R.drawable.lend_item_status_bg_pending;
                color = LendingColors.color_3C67FD;

            } else if (lendRequest.getStatus() == ItemStatus.lend.getStatus()) {
                // 借用
                bgDrawableId = R.drawable.lend_item_status_bg_lend;
                color = LendingColors.color_FF9000;

            } else if (lendRequest.getStatus() == ItemStatus.Overdue.getStatus()) {
                bgDrawableId = R.drawable.lend_item_status_bg_overdue;
                color = LendingColors.color_FF4444;

            } else if (lendRequest.getStatus() == ItemStatus.Unclaimed.getStatus()) {
                // 待领取
                bgDrawableId = R.drawable.lend_item_status_bg_unclaimed;
                color = LendingColors.black_50;

            } else if (lendRequest.getStatus() == ItemStatus.returned.getStatus()) {
                bgDrawableId = R.drawable.lend_item_status_bg_returned;
                color = LendingColors.color_35DC96;

            } else if (lendRequest.getStatus() == ItemStatus.cancel.getStatus()) {
                bgDrawableId = R.drawable.lend_item_status_bg_cancle;
                color = LendingColors.black_50;

            }

            // The branch above picks resource ids only; the drawable and the color are resolved
            // through the context's resources here before being applied.
            final Drawable drawable = context.getResources().getDrawable(bgDrawableId);
            binding.tvStatus.setBackground(drawable);

            final Resources resources = context.getResources();
            final int color1 = resources.getColor(color);
            binding.tvStatus.setTextColor(color1);
            // The code text is set even when empty, then the view is hidden, so an empty or null
            // code takes no space in the row.
            binding.tvHistoryThingName.setText(lendRequest.getCode());
            binding.tvHistoryThingName.setVisibility(TextUtils.isEmpty(lendRequest.getCode()) ? View.GONE : View.VISIBLE);
            // Each of these text views gets one record field unchanged, with no formatting or
            // empty-value handling.
            binding.tvItemNo.setText(lendRequest.getName());
            binding.tvRealBorrowTime.setText(lendRequest.getCreateTime());
            binding.tvPlanReturnTime.setText(lendRequest.getLendTime());
            binding.tvRealReturnTime.setText(lendRequest.getReturnTime());
            binding.tvPurpose.setText(lendRequest.getRemark());
            // The label text comes from the record itself, while its colors come from the status
            // number matched above.
            binding.tvStatus.setText(lendRequest.getStatusText());
        }
    }


}
