/*
 * Shows the breadcrumb of catalog levels from the mData list of steps. Each step's text and color
 * depend on its mandatory flag. Steps are bound in list order, so the caller decides the order and
 * which steps are marked mandatory.
 */
package com.tuya.property.device.catalog.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.device.catalog.view.ColorRes;

import unnamed.LoadMoreAdapter;
import unnamed.PropertyCatalogTopChooseBinding;
import unnamed.UpdateInfo;

/**
 * The breadcrumb row of the catalog: one step per level walked, "step >" for the earlier ones;
 * the current step (mandatory) is shown darker and without the arrow.
 */
public class TopCategoryAdapter extends LoadMoreAdapter<UpdateInfo> {

    public TopCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // The view is inflated through the binding, and bindVHolder rebinds it from
        // holder.itemView on each call.
        PropertyCatalogTopChooseBinding binding = PropertyCatalogTopChooseBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyCatalogTopChooseBinding binding = PropertyCatalogTopChooseBinding.bind(holder.itemView);
        UpdateInfo step = mData.get(position);
        // For a title of "Lobby", a step that is not mandatory reads "Lobby >" and a mandatory
        // step reads "Lobby".
        binding.tvNodeName.setText(step.isMandatory() ? step.getTitle() : step.getTitle() + " >");
        // Mandatory steps take ty_theme_color_b1_n1 and the others ty_theme_color_b1_n2. Both text
        // and color are set on every bind, so recycled rows never keep the previous step's look.
        binding.tvNodeName.setTextColor(context.getResources().getColor(step.isMandatory() ? ColorRes.ty_theme_color_b1_n1 : ColorRes.ty_theme_color_b1_n2));
    }
}
