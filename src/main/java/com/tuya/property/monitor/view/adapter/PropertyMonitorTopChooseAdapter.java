/*
 * Binds a row of PropertyMonitorTopItemBean node entries into a RecyclerView, choosing each
 * entry's text and color from the bean's isShowing flag and its position. createVHolder inflates
 * one binding per holder. bindVHolder passes the bean and its position to the holder's bind, where
 * the position takes part in the color choice. Entries with isShowing false are drawn as the name
 * plus "/" in the n3 theme color. Showing entries keep the bare name and use n1 when their
 * position is above 0, and n3 at position 0. Item ids equal positions.
 */
package com.tuya.property.monitor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.monitor.view.R;
import com.tuya.property.monitor.view.bean.PropertyMonitorTopItemBean;
import com.tuya.property.monitor.view.databinding.ItemPropertyMonitorTopChooseBinding;
import com.tuya.recyclerview.HeaderFooterAdapter;

import unnamed.Tracer;

/**
 * Shares the HeaderFooterAdapter base and holder layout with the list adapter, but binding here
 * also needs the item position.
 */
public class PropertyMonitorTopChooseAdapter extends HeaderFooterAdapter<PropertyMonitorTopItemBean> {

    /**
     * Set only in the constructor; used for inflation and for resolving theme colors in bind.
     */
    private Context context;

    public PropertyMonitorTopChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * The position is passed on as well as the bean because the text color of a showing entry
     * depends on whether it is the first slot.
     */
    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Only PropertyEventViewHolder instances are bound; a holder of any other type is skipped
        // rather than cast.
        if (holder instanceof PropertyEventViewHolder) {
            ((PropertyEventViewHolder) holder).bind(context, mData.get(position), position);
        }

    }

    /**
     * attachToRoot is false so that RecyclerView, not the inflater, attaches the row view to the
     * parent.
     */
    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new PropertyEventViewHolder(ItemPropertyMonitorTopChooseBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The Tracer calls take only the constant 0, so the result is the position widened to long,
     * for example position 2 gives 2L. The id therefore stays with the slot when items change.
     */
    @Override
    public long getAdapterItemId(int position) {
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
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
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
        Tracer.traceValue(0);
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
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        return (long) position;
    }

    /**
     * Separate from the list adapter's holder of the same name because it wraps a different
     * binding type.
     */
    public static class PropertyEventViewHolder extends RecyclerView.ViewHolder {
        ItemPropertyMonitorTopChooseBinding binding;

        public PropertyEventViewHolder(ItemPropertyMonitorTopChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Text and color are both set on every path, so a recycled holder never keeps the previous
         * entry's color. Worked example with entries at positions 0, 1 and 2: [A hidden, B hidden,
         * C showing] gives "A/" in n3, "B/" in n3 and "C" in n1. A showing entry at position 0
         * would get n3.
         */
        public void bind(Context context, PropertyMonitorTopItemBean item, int position) {
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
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
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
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
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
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
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            // A showing entry gets its bare name, and its color comes from the position check
            // below.
            if (item.isShowing()) {
                binding.tvNodeName.setText(item.getNodeName());
                // Only position 0 is excluded, so a showing entry in the first slot uses the same
                // n3 color as hidden entries.
                if (position > 0) {
                    binding.tvNodeName.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b1_n1));
                } else {
                    binding.tvNodeName.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b1_n3));
                }
            } else {
                // Hidden entries always use n3, whatever their position.
                binding.tvNodeName.setTextColor(context.getResources().getColor(R.color.ty_theme_color_b1_n3));
                // String concatenation turns a null nodeName into the text "null/", so the name
                // should be set before binding.
                binding.tvNodeName.setText(item.getNodeName() + "/");
            }
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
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
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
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
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);
            Tracer.traceValue(0);
            Tracer.trace();
            Tracer.traceValue(0);

        }
    }
}
