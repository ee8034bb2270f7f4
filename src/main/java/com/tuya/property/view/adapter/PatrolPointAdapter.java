package com.tuya.property.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.view.model.PatrolPointItem;
import com.tuya.property.view.viewmodel.PropertyPatrolTaskPointListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatrolPointItemBinding;

/**
 * Rows of the point list of a patrol task: number, name, result, remark and reported events.
 */
public class PatrolPointAdapter extends RecyclerView.Adapter<PatrolPointAdapter.PointViewHolder> {
    private final Activity activity;
    private final PropertyPatrolTaskPointListViewModel viewModel;
    private final List<PatrolPointItem> data = new ArrayList<>();

    public PatrolPointAdapter(Activity activity, PropertyPatrolTaskPointListViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void setData(List<PatrolPointItem> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointViewHolder(PatrolPointItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
        PatrolPointItem item = data.get(position);
        PatrolPointItemBinding binding = holder.binding;
        binding.pointNum.setText(item.getIndex() == null ? String.valueOf(position + 1) : item.getIndex());
        binding.pointLogo.setImageResource(item.getIconRes());
        binding.pointName.setText(item.getTitle());
        binding.pointStatus.setText(item.getStatusText());
        if (item.getStatusColor() != 0) {
            binding.pointStatus.setTextColor(activity.getResources().getColor(item.getStatusColor()));
        }
        binding.clEvent.setVisibility(item.isShowEvents() ? View.VISIBLE : View.GONE);
        binding.abnormalNote.setVisibility(TextUtils.isEmpty(item.getAbnormalText()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getAbnormalText())) {
            binding.abnormalNote.setExpandText(item.getAbnormalText());
        }
        if (item.getEventList() != null && !item.getEventList().isEmpty()) {
            binding.reportedEvents.setVisibility(View.VISIBLE);
            binding.reportedEvents.setPropertyEvents(item.getEventList());
            binding.reportedEvents.setOnPropertyEventItemClick((itemPosition, event) -> viewModel.openEventDetail(activity, event));
        } else {
            binding.reportedEvents.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PointViewHolder extends RecyclerView.ViewHolder {
        final PatrolPointItemBinding binding;

        PointViewHolder(PatrolPointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
