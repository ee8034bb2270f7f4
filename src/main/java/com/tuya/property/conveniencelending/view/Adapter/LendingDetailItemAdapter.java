/*
 * Shows a list of borrow records in a RecyclerView, one row per BorrowItemBean, and passes taps on
 * a row's buttons and image to one listener. The owning screen fills the list through setItems and
 * registers the listener through setOnItemClickListener. RecyclerView calls onCreateViewHolder,
 * which uses createHolder to inflate a DetailItemBinding and build a ViewHolder; the ViewHolder
 * constructor attaches the click handlers once. Later, onBindViewHolder goes through bindHolder to
 * ViewHolder.bind, which stores the row position and fills the views. When a handler fires, it
 * looks up the item at that stored position in the same shared list through itemsOf.
 */
package com.tuya.property.conveniencelending.view.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.uispecs.component.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BorrowItemBean;
import unnamed.DetailItemBinding;
import unnamed.Tracer;

/**
 * The adapter is declared with the raw RecyclerView.Adapter type, so the framework hands it plain
 * RecyclerView.ViewHolder instances, and onBindViewHolder casts them back to the inner ViewHolder.
 * It keeps one mutable list of items and holds at most one click listener at a time.
 */
public  class  LendingDetailItemAdapter extends  RecyclerView.Adapter {

    /**
     * Held as passed to the constructor and used only to get a LayoutInflater in createHolder, so
     * it must be a Context that can inflate the row layout.
     */
    private Context context;

    /**
     * Starts out null and stays null until setOnItemClickListener is called. Every click handler
     * checks for null first, so taps made before registration are still tracked but reach no
     * callback.
     */
    private OnAdapterItemClickListener listener;

    /**
     * Created empty and never reassigned, so getItemCount returns 0 before the first setItems
     * call. setItems changes this list in place, which means itemsOf and every holder always see
     * the current contents.
     */
    private List<BorrowItemBean> items = new ArrayList<>();

    /**
     * Only stores the context; the list starts empty and no listener is set.
     */
    public LendingDetailItemAdapter(Context context) {
        this.context = context;
    }

    // Item list access used by the view holders
    static List<BorrowItemBean> itemsOf(LendingDetailItemAdapter adapter) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // Returns the live backing list, not a copy, so a change made through it also changes what
        // the adapter shows without any notify call. Callers index it with a bound position, and
        // get throws IndexOutOfBoundsException if that position is not below the current size.
        return adapter.items;
    }

    // When append is false the current items are replaced
    public void setItems(List<BorrowItemBean> items, boolean append){
        // Example: with 3 items held, setItems(twoItems, true) leaves 5 rows and
        // setItems(twoItems, false) leaves 2. Passing an empty list with append false clears the
        // adapter to zero rows. Passing null makes ArrayList.addAll throw a NullPointerException;
        // with append false the clear has already run, so the list is left empty and no notify
        // happens.
        if (!append){
            this.items.clear();
        }
        this.items.addAll(items);
        // Tells RecyclerView that the whole data set changed instead of a specific inserted range.
        // Every visible row is then rebound, which also refreshes the position each holder keeps
        // for its click handlers.
        notifyDataSetChanged();
    }

    /**
     * Replaces any listener set earlier. Passing null turns off all four callbacks, while click
     * tracking keeps running.
     */
    public void setOnItemClickListener(OnAdapterItemClickListener listener) {
        this.listener = listener;
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
    }

    /**
     * Builds a holder for the single row layout; viewType is never read here. All the click wiring
     * for the new holder happens inside the ViewHolder constructor, so it is done once per holder
     * and not on each bind.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // attachToParent is false because RecyclerView attaches the row view itself; attaching it
        // here as well would give the view a parent twice.
        DetailItemBinding detailItemBinding = DetailItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewHolder holder = new ViewHolder(detailItemBinding);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return holder;
    }

    /**
     * Delegates all row filling to the holder, which records the position and reads the item from
     * the shared list.
     */
    public void bindHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        // viewType is passed along but has no effect, since createHolder always inflates the same
        // binding.
        ViewHolder holder = createHolder(parent, viewType);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // The cast cannot fail for holders created by this adapter, because onCreateViewHolder
        // only returns ViewHolder instances.
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        return items.size();
    }

    /**
     * A non-static inner class, so its handlers can read the adapter's listener field and pass
     * LendingDetailItemAdapter.this to itemsOf.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated view binding for one row; its child views are the targets for the click
         * handlers and for the values set in bind.
         */
        DetailItemBinding binding;
        /**
         * Set by each bind call and read by the click handlers. A tap therefore reports the
         * position from the last bind, not one recomputed when the tap happens.
         */
        int position;

        public ViewHolder(DetailItemBinding itemView) {
            // The binding's root layout becomes the holder's itemView, which is the view
            // RecyclerView recycles and positions.
            super(itemView.getRootLayout());
            binding = itemView;
            // Tapping the invalid/discard view reports onDiscardClick. bind shows this view only
            // when the item's status is 0, so in practice it can only be tapped on status 0 rows.
            ViewUtils.setOnClickListener(binding.tvDetailInvalid, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    // Tracking runs before the listener check, so the tap is recorded even when no
                    // listener is set.
                    ViewTrackerAgent.onClick(view);
                    if (listener != null){
                        // Reads the item at the stored position at tap time. If the list was
                        // replaced by a smaller one and this row was not rebound, get throws
                        // IndexOutOfBoundsException.
                        listener.onDiscardClick(position, itemsOf(LendingDetailItemAdapter.this).get(position));
                    }
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                }
            });
            // Tapping the row image reports onImageClick with the same stored position and the
            // item found there.
            ViewUtils.setOnClickListener(binding.ivDetailHolder, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    ViewTrackerAgent.onClick(view);
                    if (listener != null){
                        // The image is hidden when the item's image path is empty, so this
                        // callback only fires for rows that show an image.
                        listener.onImageClick(position, itemsOf(LendingDetailItemAdapter.this).get(position));
                    }
                }
            });
            // Tapping the confirm view reports onBorrowClick. Like the discard view, bind shows it
            // only for status 0 rows.
            ViewUtils.setOnClickListener(binding.tvDetailConfirm, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here tracking and the callback run before the Tracer calls; the discard and
                    // return handlers run part of their Tracer calls first.
                    ViewTrackerAgent.onClick(view);
                    if (listener != null){
                        listener.onBorrowClick(position, itemsOf(LendingDetailItemAdapter.this).get(position));
                    }
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                }
            });
            // Tapping the return view reports onReturnClick. bind makes the view invisible, not
            // gone, for items that are not returnable, and an invisible view receives no taps.
            ViewUtils.setOnClickListener(binding.tvDetailReturn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    ViewTrackerAgent.onClick(view);
                    if (listener != null){
                        listener.onReturnClick(position, itemsOf(LendingDetailItemAdapter.this).get(position));
                    }
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                }
            });
        }

        /**
         * Has to run before any tap can be handled, because it sets the position the handlers use.
         * Every field is set on each call, so a recycled holder shows nothing left over from the
         * item it showed before.
         */
        public void bind(int position){

            this.position = position;

            // Throws IndexOutOfBoundsException if position is outside the current list;
            // RecyclerView only passes positions below getItemCount.
            BorrowItemBean itemBean = itemsOf(LendingDetailItemAdapter.this).get(position);

            binding.tvDetailThingName.setText(itemBean.getThingName());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing name removes the
            // view from the layout instead of leaving a blank line.
            binding.tvDetailThingName.setVisibility(TextUtils.isEmpty(itemBean.getThingName())? View.GONE : View.VISIBLE);

            // A new Fresco controller is built on every bind, so a recycled image view switches to
            // the new item's URI. setAutoPlayAnimations starts animated images as soon as they
            // load.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(itemBean.getImageUri())
                    .setAutoPlayAnimations(true)
                    .build();

            binding.ivDetailHolder.setController(controller);
            // Visibility is decided by getImagePath while the picture is loaded from getImageUri.
            // An item with an empty path hides the view even if its URI would load.
            binding.ivDetailHolder.setVisibility(TextUtils.isEmpty(itemBean.getImagePath())? View.GONE : View.VISIBLE);

            binding.tvDetailItemNo.setText(itemBean.getItemNo());
            binding.tvDetailPlanBorrowTime.setText(itemBean.getPlanBorrowTime());
            binding.tvDetailPlanReturnTime.setText(itemBean.getPlanReturnTime());
            binding.tvDetailPurpose.setText(itemBean.getPurpose());
            // Status 0 shows both the discard and confirm views; any other status, for example 1,
            // removes both from the layout with GONE.
            binding.tvDetailInvalid.setVisibility(itemBean.getStatus() == 0? View.VISIBLE : View.GONE);
            binding.tvDetailConfirm.setVisibility(itemBean.getStatus() == 0 ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the return view's space in the layout, so rows line up whether or
            // not the item is returnable, unlike the GONE used for the status-based views above.
            binding.tvDetailReturn.setVisibility(itemBean.isReturnable() ? View.VISIBLE : View.INVISIBLE);

        }

    }

    /**
     * Implemented by the owning screen. Each callback gets the holder's last bound position and
     * the item found at that index in the adapter's list when the tap happened.
     */
    public interface OnAdapterItemClickListener{
        public void onReturnClick(int position, BorrowItemBean detailItemBean);
        public void onDiscardClick(int position, BorrowItemBean detailItemBean);
        public void onImageClick(int position, BorrowItemBean detailItemBean);
        public void onBorrowClick(int position, BorrowItemBean detailItemBean);
    }
}
