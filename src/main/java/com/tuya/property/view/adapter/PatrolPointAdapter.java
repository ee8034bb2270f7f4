/*
 * Binds patrol points held in the base adapter's mData. Every bind sets the colour, visibility and
 * content of each view in both branches, because holders are reused and would otherwise keep the
 * previous point's state. Taps on reported events go to the view model's openEventDetail together
 * with the activity.
 */
package com.tuya.property.view.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.recyclerview.HeaderFooterAdapter;

import com.tuya.property.view.model.PatrolPointItem;
import com.tuya.property.view.viewmodel.PropertyPatrolTaskPointListViewModel;


import unnamed.PatrolPointItemBinding;

/**
 * Rows of the point list of a patrol task: number, name, result, remark and reported events.
 */
public class PatrolPointAdapter extends HeaderFooterAdapter<PatrolPointItem> {
    private final Activity activity;
    private final PropertyPatrolTaskPointListViewModel viewModel;

    public PatrolPointAdapter(Activity activity, PropertyPatrolTaskPointListViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater, so rows take the activity's theme.
        return new PointViewHolder(PatrolPointItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        PatrolPointItem item = mData.get(position);
        PatrolPointItemBinding binding = ((PointViewHolder) holder).binding;
        // A null index falls back to the row number, so position 0 shows "1".
        binding.pointNum.setText(item.getIndex() == null ? String.valueOf(position + 1) : item.getIndex());
        binding.pointLogo.setImageResource(item.getIconRes());
        binding.pointName.setText(item.getTitle());
        binding.pointStatus.setText(item.getStatusText());
        // A statusColor of 0 means no colour resource. In that case the holder's original colours
        // are restored, which a reused row would otherwise lose.
        if (item.getStatusColor() != 0) {
            binding.pointStatus.setTextColor(activity.getResources().getColor(item.getStatusColor()));
        } else {
            binding.pointStatus.setTextColor(((PointViewHolder) holder).defaultStatusColors);
        }
        binding.clEvent.setVisibility(item.isShowEvents() ? View.VISIBLE : View.GONE);
        // The remark is hidden when it is null or empty, and its text is set only when it is
        // present.
        binding.abnormalNote.setVisibility(TextUtils.isEmpty(item.getAbnormalText()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getAbnormalText())) {
            binding.abnormalNote.setExpandText(item.getAbnormalText());
        }
        // The events list is shown only when it is non-null and non-empty, and its click handler
        // is set again on each bind.
        if (item.getEventList() != null && !item.getEventList().isEmpty()) {
            binding.reportedEvents.setVisibility(View.VISIBLE);
            binding.reportedEvents.setPropertyEvents(item.getEventList());
            binding.reportedEvents.setOnPropertyEventItemClick((itemPosition, event) -> viewModel.openEventDetail(activity, event));
        } else {
            binding.reportedEvents.setVisibility(View.GONE);
        }
    }

    static class PointViewHolder extends RecyclerView.ViewHolder {
        final PatrolPointItemBinding binding;
        final ColorStateList defaultStatusColors;

        PointViewHolder(PatrolPointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured at creation, before any bind changes the colour, so it keeps the layout's
            // own text colours.
            this.defaultStatusColors = binding.pointStatus.getTextColors();
        }
    }
}
