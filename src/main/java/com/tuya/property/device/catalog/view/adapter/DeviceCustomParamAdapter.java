/*
 * Shows a device's custom parameters as rows, each with the parameter name and value, from the
 * mData list of ParamBean. It reuses the two-column catalog list row instead of a layout of its
 * own.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.device.catalog.domain.entity.ParamBean;
import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.LayoutRes;
import com.tuya.smart.widget.TYTextView;

import unnamed.LoadMoreAdapter;

/**
 * The device's custom parameters, one "name  value" row each.
 */
public class DeviceCustomParamAdapter extends LoadMoreAdapter<ParamBean> {

    public DeviceCustomParamAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // This is the same layout the catalog list uses. The name column takes the parameter name,
        // and the count column takes its value.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LayoutRes.item_property_catalog_list, parent, false)) {
        };
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // The name and value are set as they are. A null value leaves the text view empty.
        ParamBean param = mData.get(position);
        ((TYTextView) holder.itemView.findViewById(IdRes.tv_catalog_name)).setText(param.getName());
        ((TYTextView) holder.itemView.findViewById(IdRes.tv_catalog_count)).setText(param.getValue());
    }
}
