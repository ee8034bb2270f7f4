/*
 * Lists one level of catalog entries as rows that show the entry's remark and its position number.
 * createVHolder inflates the shared two-column row. bindVHolder fills it from mData and attaches a
 * click handler that passes the bound entry to the listener. The listener can be set or replaced
 * at any time, because each tap reads the field when it happens.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.LayoutRes;
import com.tuya.smart.widget.TYTextView;

import unnamed.BorrowItemInfo;
import unnamed.LoadMoreAdapter;

/**
 * The catalog entries of one level: name (remark) and device count (position); a tap hands the
 * entry to the listener.
 */
public class DeviceCatalogListAdapter extends LoadMoreAdapter<BorrowItemInfo> {

    /**
     * This can be null. Taps are then ignored rather than failing.
     */
    private OnAdapterItemClickListener listener;

    public DeviceCatalogListAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnAdapterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The holder is an empty
        // anonymous subclass since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LayoutRes.item_property_catalog_list, parent, false)) {
        };
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // The lambda below captures this item, so a recycled row reports the entry it is bound to
        // now, not the one it first showed.
        BorrowItemInfo item = mData.get(position);
        ((TYTextView) holder.itemView.findViewById(IdRes.tv_catalog_name)).setText(item.getRemark());
        ((TYTextView) holder.itemView.findViewById(IdRes.tv_catalog_count)).setText(String.valueOf(item.getPosition()));
        // A new click handler is set on every bind, replacing the one from the row's previous
        // item.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public interface OnAdapterItemClickListener {
        void onItemClick(BorrowItemInfo borrowItemInfo);
    }
}
