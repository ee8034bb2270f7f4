/*
 * Binds a list of PropertyMonitorItemUIBean rows into a RecyclerView built on HeaderFooterAdapter,
 * showing each node's name and, for device rows, a camera icon chosen by device status.
 * createVHolder inflates one row binding per holder with the stored Context. bindVHolder takes the
 * bean at the given position in mData and passes it to the holder's bind, which fills the text and
 * icon. The one Context from the constructor serves both inflation and binding, and
 * getAdapterItemId uses the position itself as the item id.
 */
package com.tuya.property.monitor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.monitor.view.R;
import com.tuya.property.monitor.view.bean.PropertyMonitorItemUIBean;
import com.tuya.property.monitor.view.databinding.ItemPropertyMonitorBinding;
import com.tuya.recyclerview.HeaderFooterAdapter;

import unnamed.Tracer;

/**
 * Row data lives in mData from HeaderFooterAdapter; this class only adds inflation, binding and
 * ids.
 */
public class PropertyMonitorListAdapter extends HeaderFooterAdapter<PropertyMonitorItemUIBean> {

    /**
     * Set once in the constructor and never replaced; used by LayoutInflater.from in createVHolder
     * and handed to every bind call.
     */
    private Context context;

    public PropertyMonitorListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The Tracer calls around the bind receive only the constant 0 and no row data, so what the
     * row shows comes only from the instanceof branch. The position indexes mData directly, so it
     * must be a valid index into that list.
     */
    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        // createVHolder here always returns a PropertyEventViewHolder, but the check still skips
        // any holder of another type instead of failing on the cast.
        if (holder instanceof PropertyEventViewHolder) {
            ((PropertyEventViewHolder) holder).bind(context, mData.get(position));
        }
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);

    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself. Passing parent still
     * lets the root layout params from the item XML be applied.
     */
    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new PropertyEventViewHolder(ItemPropertyMonitorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The id is just the position, so it follows the slot and not the bean: whichever item sits at
     * position 3 gets id 3, and after a reorder the ids no longer track items.
     */
    @Override
    public long getAdapterItemId(int position) {
        return (long) position;
    }

    /**
     * Keeps the generated binding so bind can reach tvNodeName and ivDevice directly on every
     * reuse of the holder.
     */
    public static class PropertyEventViewHolder extends RecyclerView.ViewHolder {
        ItemPropertyMonitorBinding binding;

        public PropertyEventViewHolder(ItemPropertyMonitorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the name text first, then decides the icon from isDevice. Every branch sets
         * ivDevice visibility explicitly, because a recycled holder would otherwise keep the icon
         * state of the row it showed before.
         */
        public void bind(Context context, PropertyMonitorItemUIBean item) {
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            binding.tvNodeName.setText(item.getNodeName());
            // Device rows must have deviceData set, because the status check below dereferences
            // getDeviceData() with no null check.
            if (item.isDevice()) {
                binding.ivDevice.setVisibility(View.VISIBLE);
                // Only status 1 selects the plain camera icon; any other value, for example 0 or
                // 2, falls to the camera_remove icon.
                if (item.getDeviceData().getDeviceStatus() == 1) {
                    binding.ivDevice.setImageResource(R.drawable.icon_property_monitor_camera);
                } else {
                    binding.ivDevice.setImageResource(R.drawable.icon_property_monitor_camera_remove);
                }
            } else { //节点
                // GONE rather than INVISIBLE, so a non-device row's icon takes no layout space.
                binding.ivDevice.setVisibility(View.GONE);
            }

        }
    }
}
