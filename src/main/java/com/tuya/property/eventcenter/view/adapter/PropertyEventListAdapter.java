/*
 * Shows EventItem rows in a RecyclerView by overriding the createVHolder and bindVHolder hooks of
 * HeaderFooterAdapter and reading its inherited mData list. createVHolder inflates one
 * PropertyEventItemBinding per row and wraps it in a PropertyEventViewHolder. bindVHolder passes
 * the item at the given position to that holder's bindData, which copies the texts and turns color
 * resource ids into colors. The Context given to the constructor is the one used for inflation and
 * is handed to every holder for resource lookups.
 */
package com.tuya.property.eventcenter.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.recyclerview.HeaderFooterAdapter;
import com.tuya.smart.uispecs.component.util.DrawableColorUtil;

import unnamed.EventItem;
import unnamed.PropertyEventItemBinding;
import unnamed.Tracer;

public class PropertyEventListAdapter extends HeaderFooterAdapter<EventItem> {

    /**
     * Used both to get the LayoutInflater and, through each holder, to resolve color resources;
     * holders keep the same reference for their lifetime.
     */
    private Context context;

    public PropertyEventListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound here, so only rows built by createVHolder
        // receive event data.
        if (holder instanceof PropertyEventViewHolder) {
            PropertyEventViewHolder viewHolder = (PropertyEventViewHolder) holder;
            viewHolder.bindData(
                    mData.get(position),
                    position
            );
        }
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself, and attaching it
        // here would give it a parent twice; viewType is ignored, so every row uses the same
        // layout.
        return new PropertyEventViewHolder(
                PropertyEventItemBinding.inflate(LayoutInflater.from(context), parent, false)
                , context
        );
    }

    /**
     * Ids follow slots, not items: the item at index 3 reports id 3, and after index 0 is removed
     * that same item moves to index 2 and reports id 2.
     */
    @Override
    public long getAdapterItemId(int rawIndex) {
        // Tracer calls do not affect the result; the id is the position itself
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
        return rawIndex;
    }

    /**
     * Static, so a holder keeps no reference to the adapter, only to its binding and the Context
     * passed in.
     */
    public static class PropertyEventViewHolder extends RecyclerView.ViewHolder {

        PropertyEventItemBinding binding;
        Context context;

        public PropertyEventViewHolder(PropertyEventItemBinding binding, Context context) {
            // The binding's constraint root becomes itemView, so every binding field used in
            // bindData is a view inside this row.
            super(binding.getConstraintRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindData(EventItem eventItem, int position) {
            binding.tvEventTitle.setText(eventItem.getTitle());
            binding.tvEventAddress.setText(eventItem.getAddress());
            binding.tvEventPriority.setText(eventItem.getPriority());
            binding.tvEventTime.setText(eventItem.getTime());
            binding.tvEventLevel.setText(eventItem.getLevel());
            // Resources.getColor(int) treats the argument as a color resource id, so getLevelColor
            // must return an id, not an ARGB value, or the lookup throws
            // Resources.NotFoundException.
            binding.tvEventLevel.setTextColor(context.getResources().getColor(eventItem.getLevelColor()));
            binding.tvEventStatus.setText(eventItem.getStatus());
            binding.tvEventStatus.setTextColor(context.getResources().getColor(eventItem.getStatusColor()));
            // The status pill uses a third color resource from the item for its background
            // drawable, separate from the status text color set just above.
            DrawableColorUtil.setColor(binding.tvEventStatus.getBackground(), context.getResources().getColor(eventItem.getStatusBackgroundColor()));
        }

    }

}
