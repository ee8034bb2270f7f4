/*
 * Shows a device's alert records as rows, each with the alert content and the alert start time
 * formatted to the minute. It uses the shared two-column row, and clearData empties mData in place
 * before a new load refills it.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.community.base.utils.DateFormatUtils;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordBean;
import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.LayoutRes;
import com.tuya.smart.widget.TYTextView;

import java.util.Date;

import unnamed.LoadMoreAdapter;

/**
 * The alarm records of one device, paged: content and the time the alarm began.
 */
public class ExceptionRecordAdapter extends LoadMoreAdapter<TuyaPropertyEBAExceptionRecordBean> {

    public ExceptionRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Clears the list in place and redraws every row, so the adapter keeps its own list object.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // The record rows reuse the catalog list layout, with the content in the name column and
        // the time in the count column.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LayoutRes.item_property_catalog_list, parent, false)) {
        };
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        TuyaPropertyEBAExceptionRecordBean record = mData.get(position);
        ((TYTextView) holder.itemView.findViewById(IdRes.tv_catalog_name)).setText(record.getAlertContent());
        ((TYTextView) holder.itemView.findViewById(IdRes.tv_catalog_count)).setText(DateFormatUtils.format(new Date(record.getAlertBegin()), "yyyy-MM-dd HH:mm"));
    }
}
