/*
 * Shows a list of groups, each row holding a group name and a four-column grid of that group's
 * items, with every grid driven by its own WorkBenchConfigAdapter. setData copies the groups and
 * calls notifyDataSetChanged, and RecyclerView then calls getItemCount, onCreateViewHolder and
 * onBindViewHolder, which hands each row to bindGroup. bindGroup builds a fresh inner adapter for
 * the row, moves the observable's registration from the grid's old adapter to the new one, and
 * loads that group's items into it. Item clicks travel from the inner adapter through bindGroup's
 * listener to the one outer listener held in itemClickListener.
 */
package com.tuya.smart.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.observe.IObservable;
import com.tuya.smart.workbench.observe.IObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemWorkbenchConfigBinding;
import unnamed.Tracer;

/**
 * The adapter is declared without a holder type argument, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and has to cast it to GroupViewHolder.
 */
public class WorkBenchConfigAppAdapter extends RecyclerView.Adapter {
    /**
     * Used in three places: the layout inflater for each row, the GridLayoutManager of each inner
     * grid, and the constructor of each inner adapter.
     */
    private Context context;
    /**
     * May be null. bindGroup checks it before registering inner adapters, so a null value only
     * stops the grids from being registered as observers.
     */
    private IObservable observable;
    /**
     * Stays null until the first setData call, and getItemCount treats null as zero rows. This
     * list belongs to the adapter; setData copies the caller's elements into it and never keeps
     * the caller's list.
     */
    private List<WorkBenchTypeBean> groups;
    /**
     * Read each time a grid item is clicked, not when a row is bound. A listener set after the
     * rows are bound still gets clicks, and a null listener makes clicks do nothing.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Nothing is shown until setData runs, because groups starts out null.
     */
    public WorkBenchConfigAppAdapter(Context context, IObservable observable) {
        this.context = context;
        this.observable = observable;
    }

    /**
     * Gives one row per group. The item count inside a group has no effect here, because that
     * count belongs to the inner adapter.
     */
    @Override
    public int getItemCount() {
        // The null check lets RecyclerView lay out the list before any data arrives. Because the
        // count is then 0, bindGroup is never asked to read from a null groups list.
        int count = groups == null ? 0 : groups.size();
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        return count;
    }

    /**
     * The view-type argument i is ignored, so every row uses the same layout and holder. That is
     * what makes the cast in onBindViewHolder hold for holders created here.
     */
    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing false for attach lets the parent provide layout parameters while RecyclerView
        // attaches the row view itself. Attaching it here as well would add the view to the parent
        // twice.
        ItemWorkbenchConfigBinding binding = ItemWorkbenchConfigBinding.inflate(LayoutInflater.from(context), viewGroup, false);

        // GroupViewHolder is a non-static inner class, so each holder keeps a reference to this
        // adapter along with the binding.
        GroupViewHolder holder = new GroupViewHolder(binding);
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        return holder;
    }


    /**
     * The cast to GroupViewHolder holds because onCreateViewHolder creates no other holder type.
     * If another view type is added, it would throw ClassCastException here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        // i is the adapter position, which is the same as the index into groups because each group
        // maps to exactly one row.
        bindGroup((GroupViewHolder) viewHolder, i);
    }


    /**
     * Runs again every time a row is rebound, for example after scrolling or after setData. Each
     * run replaces the grid's layout manager and adapter, so nothing from the previous binding of
     * this holder stays on the grid except through the observer swap below.
     */
    public void bindGroup(GroupViewHolder holder, int position) {
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        // position must be in the range 0 to groups.size() - 1. RecyclerView keeps it in that
        // range because it comes from getItemCount.
        WorkBenchTypeBean bean = groups.get(position);
        holder.getBinding().groupName.setText(bean.getGroupName());
        // Four items share each grid row. For example, a group with 10 items takes three rows,
        // holding 4, 4 and 2 items.
        holder.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // A new inner adapter is made on every bind, not reused from the holder. That is why the
        // previous adapter has to be taken off the observable below.
        final WorkBenchConfigAdapter configAdapter = new WorkBenchConfigAdapter(context);
        // The listener passes the clicked item to the outer listener unchanged. Clicks from all
        // groups reach that one outer listener, and the group cannot be told apart except through
        // the bean.
        configAdapter.setOnItemClickListener(new WorkBenchConfigAppBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WorkBenchItemBean bean) {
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
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
                Tracer.record(0);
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
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.mark();
                Tracer.record(0);
                // Checked on each click, so clearing the outer listener with null later on turns
                // clicks off without rebinding.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
                Tracer.record(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.record(0);
            }
        });
        // This must be read before setAdapter replaces it. It holds the inner adapter from this
        // holder's last bind, or null when the holder is being bound for the first time.
        IObserver previous = (IObserver) holder.getBinding().recyclerView.getAdapter();
        holder.getBinding().recyclerView.setAdapter(configAdapter);
        // Registration happens on every bind, including rebinds after scrolling or
        // notifyDataSetChanged, and each bind makes a new inner adapter, so the one this row's grid
        // held before leaves the observable first. When observable is null the inner grid is still
        // filled but gets no updates through it.
        if (observable != null) {
            observable.removeObserver(previous);
            observable.addObserver(configAdapter);
        }
        // Items are loaded after the grid has its layout manager and adapter and after observer
        // registration. The inner adapter therefore fills a grid that is already attached.
        configAdapter.setData(bean.getCommunityServiceList());
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
    }


    /**
     * list must not be null, because ArrayList.addAll would throw on it. An empty list leaves the
     * adapter with zero rows.
     */
    public void setData(List<WorkBenchTypeBean> list) {
        // The list is created lazily here. Until the first call, groups is null, which is the
        // state getItemCount guards against.
        if (groups == null) {
            groups = new ArrayList<>();
        }
        // Clearing first makes each call replace the rows instead of appending to them. For
        // example, calling with 3 groups and then with 2 leaves 2 rows, not 5.
        groups.clear();
        // Only the element references are copied. Later adding or removing groups in the caller's
        // list does not change this adapter, but changes made inside a WorkBenchTypeBean do show
        // on the next bind.
        groups.addAll(list);
        // Rebinds every visible row. Each rebind goes through bindGroup again, which creates new
        // inner adapters and moves the observer registration to them.
        notifyDataSetChanged();
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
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
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Can be called before or after setData. It takes effect on the next click either way, because
     * bindGroup's listener reads the field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the WorkBenchItemBean of the clicked grid item, whichever group it belongs to.
     */
    public interface OnItemClickListener {
        void onItemClick(WorkBenchItemBean bean);
    }

    /**
     * Holds the row binding, whose groupName and recyclerView views are set by bindGroup.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        private ItemWorkbenchConfigBinding binding;

        public GroupViewHolder(ItemWorkbenchConfigBinding binding) {
            // The binding's root view becomes the item view that RecyclerView lays out and
            // recycles.
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the binding stored by the constructor. Each call returns the same object for the
         * life of the holder.
         */
        public ItemWorkbenchConfigBinding getBinding() {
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
            Tracer.record(0);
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
            Tracer.record(0);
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
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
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
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            ItemWorkbenchConfigBinding result = binding;
            Tracer.record(0);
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
            Tracer.mark();
            Tracer.mark();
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
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            return result;
        }
    }

}
