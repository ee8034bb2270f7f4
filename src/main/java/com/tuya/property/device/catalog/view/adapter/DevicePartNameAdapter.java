/*
 * Lists a device's part names, one string per row, in the component-info row. It inflates the row
 * through the binding and rebinds the view on each bind.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemDeviceComponentInfoBinding;
import unnamed.LoadMoreAdapter;

/**
 * The names of the device's parts, one row each.
 */
public class DevicePartNameAdapter extends LoadMoreAdapter<String> {

    public DevicePartNameAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // The binding object is dropped once its root view is handed to the holder.
        return new RecyclerView.ViewHolder(ItemDeviceComponentInfoBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {
        };
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // The views are looked up again through bind on each call, and the row's value is set to
        // the string at that position.
        ItemDeviceComponentInfoBinding.bind(holder.itemView).tvValue.setText(mData.get(position));
    }
}
