/*
 * Binds archive device rows from mData. Each row shows a name, an address, a catalog path and a
 * status label whose text and color follow the item's flags. A check box is shown only for
 * selected items, and its changes go to onItemCheck with the row's current position.
 * getCheckedItems reads the checked flags back out. This adapter never sets those flags itself, so
 * the listener has to update items for checks to be reflected.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.device.catalog.view.ColorRes;
import com.tuya.property.device.catalog.view.StringRes;

import java.util.ArrayList;
import java.util.List;

import unnamed.CatalogItem;
import unnamed.LoadMoreAdapter;
import unnamed.PropertyCatalogListDetailBinding;

/**
 * Device rows of a catalog: name, status, address and catalog path. Rows picked for binding a
 * scanned code (selected) carry a check box; a check goes to onItemCheck, a tap elsewhere to
 * onItemClick.
 */
public class DeviceCatalogListDetailAdapter extends LoadMoreAdapter<CatalogItem> {

    /**
     * This can be null. Clicks and checks are then dropped.
     */
    private OnAdapterItemCheckListener listener;

    public DeviceCatalogListDetailAdapter(Context context) {
        super(context);
    }

    public void setOnItemCheckListener(OnAdapterItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Scans mData in order and returns a new list on each call. The list is empty when nothing is
     * checked, and it includes checked items even if their check box is hidden.
     */
    public List<CatalogItem> getCheckedItems() {
        List<CatalogItem> checked = new ArrayList<>();
        for (CatalogItem item : mData) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // The view is inflated through the binding. bindVHolder later binds it again from
        // holder.itemView instead of keeping this instance.
        PropertyCatalogListDetailBinding binding = PropertyCatalogListDetailBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyCatalogListDetailBinding binding = PropertyCatalogListDetailBinding.bind(holder.itemView);
        CatalogItem item = mData.get(position);
        binding.nameText.setText(item.getDeviceName());
        binding.addressText.setText(item.getInstallAddress());
        binding.typeText.setText(item.getDeviceCatalogPathCN());
        int status;
        int color;
        // The exception flag is tested first, so it overrides the status. For example, status 1
        // with ifException true shows the abnormal text in m2, not normal.
        if (item.isIfException()) {
            status = StringRes.ty_property_device_status_abnormal;
            color = ColorRes.ty_theme_color_m2;
        } else if (item.getDeviceStatus() == 1) {
            status = StringRes.ty_property_device_status_normal;
            color = ColorRes.ty_theme_color_m3;
        } else {
            status = StringRes.ty_property_device_status_offline;
            color = ColorRes.ty_theme_color_b1_n2;
        }
        binding.circleText.setText(context.getString(status));
        binding.circleText.setTextColor(context.getResources().getColor(color));
        // GONE rather than INVISIBLE, so rows that are not selected take no space for the box.
        binding.checkBox.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        // The old listener is removed first. Otherwise restoring the checked state on a recycled
        // row would fire onItemCheck for a change the user never made.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(item.isChecked());
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                // The position is read when the event fires, so it stays correct after rows shift.
                // RecyclerView returns NO_POSITION (-1) if the row is being removed, and this
                // value is passed on unchecked.
                listener.onItemCheck(holder.getAdapterPosition());
            }
        });
        // A tap on the row outside the check box reports the item captured at bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public interface OnAdapterItemCheckListener {
        void onItemClick(CatalogItem catalogItem);

        void onItemCheck(int position);
    }
}
