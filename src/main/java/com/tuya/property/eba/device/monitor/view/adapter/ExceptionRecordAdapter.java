/*
 * Fills the rows of a LoadMoreAdapter with exception records; createVHolder and bindVHolder are
 * the hooks that the base class calls, and the context and mData they use are inherited from it.
 * RecordViewHolder.bind turns one record into the device name, alert content, duration, start time
 * and a coloured status label.
 */
package com.tuya.property.eba.device.monitor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordBean;
import com.tuya.property.eba.device.monitor.view.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import unnamed.DeviceMonitorItemBinding;
import unnamed.LoadMoreAdapter;

/**
 * The exception records of a device room: device, what happened, when, for how long and whether
 * it has recovered.
 */
public class ExceptionRecordAdapter extends LoadMoreAdapter<TuyaPropertyEBAExceptionRecordBean> {
    public ExceptionRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same row layout.
     */
    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and does not attach the
        // row to the parent.
        return new RecordViewHolder(DeviceMonitorItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bind(mData.get(position));
    }

    /**
     * An inner class so bind can reach the adapter's context for strings and colours.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder {
        private final DeviceMonitorItemBinding binding;

        RecordViewHolder(DeviceMonitorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TuyaPropertyEBAExceptionRecordBean record) {
            binding.deviceNameView.setText(record.getDeviceName());
            binding.exceptionContentView.setText(record.getAlertContent());
            // The duration label is joined directly to getContinueAlertTimeStr, which arrives
            // already formatted, with no separator added.
            binding.exceptionDurationView.setText(context.getString(R.string.ty_property_duration_time) + record.getContinueAlertTimeStr());
            // getAlertBegin is read as milliseconds since the epoch by new Date(long) and shown as
            // year-month-day then the 24-hour hour and minute, in the default locale.
            binding.exceptionTimeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(record.getAlertBegin())));
            // Only status 1 counts as recovered and is shown in ty_theme_color_b1_n3; any other
            // value, including 0, shows the abnormal label in ty_theme_color_m2.
            boolean recovered = record.getAlertStatus() == 1;
            binding.exceptionStatusView.setText(context.getString(recovered ? R.string.ty_property_status_recover : R.string.ty_property_status_abnormal));
            binding.exceptionStatusView.setTextColor(context.getResources().getColor(recovered ? R.color.ty_theme_color_b1_n3 : R.color.ty_theme_color_m2));
        }
    }
}
