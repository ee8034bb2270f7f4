/*
 * Feeds a RecyclerView with ExceptionEmplyeeBean entries; each row shows the value of
 * getResolveName and a phone button. setData replaces the adapter's own list and triggers a full
 * refresh, and getItemCount and binding read that list. onCreateViewHolder delegates to
 * createItemViewHolder to inflate a row binding. onBindViewHolder delegates to bindItem, which
 * hands the bean at that position to the holder. Taps on a row's phone button go, with that row's
 * bean, to the listener registered through setPhoneClickListener, looked up at tap time.
 */
package com.tuya.property.alerttask.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.alerttask.domain.entity.ExceptionEmplyeeBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AlertTaskHandlerItemBinding;
import unnamed.Tracer;

/**
 * Declared over the raw RecyclerView.Adapter type, so the framework hands back plain ViewHolder
 * instances and onBindViewHolder has to cast them.
 */
public class AlertTaskHandlerAdapter extends RecyclerView.Adapter {

    /**
     * setData copies the caller's entries into this list rather than keeping the caller's list.
     * Later changes to the caller's list are therefore not shown until setData is called again.
     */
    private List<ExceptionEmplyeeBean> items = new ArrayList<>();
    /**
     * Used only to obtain a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * May be null; a tap is then passed to ViewTrackerAgent and goes nowhere else.
     */
    private OnPhoneClickListener phoneClickListener;

    public AlertTaskHandlerAdapter(Context context){
        this.context = context;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // All creation goes through createItemViewHolder, which ignores viewType, so every holder
        // is an ExceptionEmployeeViewHolder.
        ExceptionEmployeeViewHolder holder = createItemViewHolder(parent, viewType);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        // The cast holds because every holder this adapter creates is that type. bindItem then
        // looks up the bean for this position.
        bindItem((ExceptionEmployeeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        // Reflects the last list given to setData: zero before any call, and zero after an empty
        // list.
        int size = items.size();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        return size;
    }

    public void bindItem(@NotNull ExceptionEmployeeViewHolder holder, int position) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        // position comes from the RecyclerView and must be below getItemCount. Otherwise items.get
        // throws IndexOutOfBoundsException, for example position 3 on a list of 3.
        holder.bind(items.get(position));
    }

    @NotNull
    public ExceptionEmployeeViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. Passing parent
        // still lets the row's layout params be built for that parent type.
        AlertTaskHandlerItemBinding binding =
                AlertTaskHandlerItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ExceptionEmployeeViewHolder holder = new ExceptionEmployeeViewHolder(binding);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        return holder;
    }

    /**
     * Can be set or replaced at any time, even after rows are bound, because each click reads this
     * field when it happens rather than when the row was bound.
     */
    public void setPhoneClickListener(OnPhoneClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list clears all rows.
     * notifyDataSetChanged redraws every row without per-item animation. For example, calling it
     * with two beans after five leaves getItemCount at 2.
     */
    public void setData(List<ExceptionEmplyeeBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Inner rather than static, so its click handler can reach the adapter's phoneClickListener
     * field.
     */
    class ExceptionEmployeeViewHolder extends RecyclerView.ViewHolder {

        AlertTaskHandlerItemBinding binding;

        public ExceptionEmployeeViewHolder(@NotNull AlertTaskHandlerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind installs a new click listener that captures this bean, replacing the one left
         * from the row's previous item when the holder is recycled. A tap therefore always reports
         * the bean currently shown in that row.
         */
        public void bind(ExceptionEmplyeeBean exceptionEmplyeeBean) {
            binding.resolveName.setText(exceptionEmplyeeBean.getResolveName());
            binding.phoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.mark();
                    Tracer.mark();
                    ViewTrackerAgent.onClick(v);
                    // Checked at tap time, so taps made before any listener is registered are
                    // dropped after tracking.
                    if (phoneClickListener != null) {
                        phoneClickListener.onPhoneClick(exceptionEmplyeeBean);
                    }
                }
            });
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
        }
    }

    /**
     * Callback for phone taps; it receives the bean of the row whose button was pressed.
     */
    public interface OnPhoneClickListener{
        void onPhoneClick(ExceptionEmplyeeBean exceptionEmplyeeBean);
    }
}
