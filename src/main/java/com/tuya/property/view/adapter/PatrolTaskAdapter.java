/*
 * Binds patrol tasks held in the base adapter's mData. Each row shows the task name, its formatted
 * time range and a count of devices or pictures. A status label and colour are derived from the
 * task status. Text and colour are both set on every bind, so reused rows never keep the previous
 * task's status.
 */
package com.tuya.property.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.recyclerview.HeaderFooterAdapter;

import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.view.model.PropertyPatrolTaskBean;
import com.tuya.property.view.utils.PatrolTimeUtils;


import unnamed.PatrolTaskStatus;
import unnamed.PropertyPatrolItemBinding;
import unnamed.TaskType;

/**
 * Rows of the patrol task list: name, status, time range and number of points.
 */
public class PatrolTaskAdapter extends HeaderFooterAdapter<PropertyPatrolTaskBean> {
    private final Context context;

    public PatrolTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new TaskViewHolder(PropertyPatrolItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyPatrolTaskBean bean = mData.get(position);
        PropertyPatrolItemBinding binding = ((TaskViewHolder) holder).binding;
        binding.tvPatrolTitle.setText(bean.getTaskName());
        // The row shows the range that PatrolTimeUtils builds from the start and end times.
        binding.tvPatrolTime.setText(PatrolTimeUtils.formatTimeRange(bean.getStartTime(), bean.getEndTime()));
        // planType is compared with the ordinal of TaskType.VIDEO: video tasks show their device
        // count and all others show their picture count.
        binding.tvPatrolNum.setText(String.valueOf(bean.getPlanType() == TaskType.VIDEO.ordinal() ? bean.getDeviceNum() : bean.getPictureNum()));
        PatrolTaskStatus status = bean.getTaskStatus();
        // Starts from "not started" with colour m1. EXECUTING changes only the text and keeps m1.
        // COMPLETED and TIMEOUT both show "complete" in m3. Any other status, including null,
        // keeps the defaults.
        int textRes = PatrolStrings.ty_property_patrol_task_not_start;
        int colorRes = PatrolColors.ty_theme_color_m1;
        if (status == PatrolTaskStatus.EXECUTING) {
            textRes = PatrolStrings.ty_property_patrol_task_excution;
        } else if (status == PatrolTaskStatus.COMPLETED || status == PatrolTaskStatus.TIMEOUT) {
            textRes = PatrolStrings.ty_property_patrol_task_complete;
            colorRes = PatrolColors.ty_theme_color_m3;
        }
        binding.tvPatrolStatus.setText(context.getString(textRes));
        binding.tvPatrolStatus.setTextColor(context.getResources().getColor(colorRes));
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder {
        final PropertyPatrolItemBinding binding;

        TaskViewHolder(PropertyPatrolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
