/*
 * Shows alert tasks as list rows and forwards taps to an optional listener. setData replaces the
 * whole list and addDataEnd appends a page with a ranged insert notice. setHasMore passes the
 * more-pages flag on to the attached list when it is a SmartRecyclerView. The adapter remembers
 * that list in onAttachedToRecyclerView. onBindViewHolder formats each row from the held
 * AlertTaskItem and reads the listener only at tap time.
 */
package com.tuya.property.alerttask.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.utils.DateFormatUtils;
import com.tuya.property.alerttask.view.AlertTaskColor;
import com.tuya.property.alerttask.view.AlertTaskString;
import com.tuya.recyclerview.SmartRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AlertStatus;
import unnamed.AlertTaskItem;
import unnamed.TaskListItemBinding;

/**
 * Rows of an alert task list page: device and room, alert content, level, start time, how long it
 * lasted and whether it is still abnormal. A tap hands the task to the listener.
 */
public class AlertTaskListAdapter extends RecyclerView.Adapter<AlertTaskListAdapter.TaskViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list. Callers' lists are copied into it, so later changes to them do
     * not reach the rows.
     */
    private final List<AlertTaskItem> items = new ArrayList<>();
    private boolean hasMore;
    /**
     * Set on attach. Before that, setHasMore only stores the flag, and it is never passed to a
     * plain RecyclerView.
     */
    private RecyclerView list;
    private OnAdapterItemClickListener onItemClickListener;

    public AlertTaskListAdapter(Context context) {
        this.context = context;
    }

    /** The list asks for the next page at its end only while more exist (a SmartRecyclerView reads it). */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (list instanceof SmartRecyclerView) {
            ((SmartRecyclerView) list).setHasMore(hasMore);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        list = recyclerView;
    }

    /**
     * Clears and refills the rows and then redraws them all. A null argument makes addAll throw.
     */
    public void setData(List<AlertTaskItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * New rows are numbered from the old size. For example, with 10 rows, appending 5 reports an
     * insert at positions 10 to 14. An empty page reports a range of 0.
     */
    public void addDataEnd(List<AlertTaskItem> data) {
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnItemClickListener(OnAdapterItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskViewHolder(TaskListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        final AlertTaskItem item = items.get(position);
        TaskListItemBinding binding = holder.binding;
        // Null names become "", so the title never shows "null".
        String room = item.getDeviceRoomName() == null ? "" : item.getDeviceRoomName();
        String device = item.getDeviceConfigName() == null ? "" : item.getDeviceConfigName();
        // The dot appears only when both parts are non-empty. For example, room "Lobby" with
        // device "Pump" gives "Lobby·Pump", and room "Lobby" with an empty device gives "Lobby".
        binding.tvDeviceTitle.setText(!TextUtils.isEmpty(room) && !TextUtils.isEmpty(device) ? room + "·" + device : room + device);
        binding.tvDeviceErrorContent.setText(item.getAlertContent());
        binding.tvDeviceErrorDegree.setText(item.getAlertLevelStr());
        // alertHappenTime is read as epoch milliseconds and shown to the minute, without seconds.
        binding.tvDeviceTime.setText(DateFormatUtils.format(new Date(item.getAlertHappenTime()), "yyyy-MM-dd HH:mm"));
        binding.tvTotalTime.setText(item.getContinueAlertTimeStr());
        // The status is compared with the ordinal of AlertStatus.ERROR, so reordering that enum
        // changes which rows show as abnormal. Any other value shows the recovered text in the
        // b3_n3 colour.
        if (item.getAlertStatus() == AlertStatus.ERROR.ordinal()) {
            binding.tvStatus.setText(AlertTaskString.ty_property_status_abnormal);
            binding.tvStatus.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_m2));
        } else {
            binding.tvStatus.setText(AlertTaskString.ty_property_status_recover);
            binding.tvStatus.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_b3_n3));
        }
        // A new listener is set on each bind and captures that row's item. It reads
        // onItemClickListener at tap time, so a listener set after binding still receives taps.
        // The tracker call runs first.
        binding.getRoot().setOnClickListener(v -> {
            ViewTrackerAgent.onClick(v);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps the inflated binding so that binding a row does not look its views up
     * again.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        final TaskListItemBinding binding;

        TaskViewHolder(TaskListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAdapterItemClickListener {
        void onItemClick(AlertTaskItem item);
    }
}
