/*
 * Wraps a data list with at most one header view before it and one footer view after it. Adapter
 * positions become data indexes by subtracting the header count. Header and footer get fixed
 * negative view types and bare holders. Every other position goes to the subclass's createVHolder
 * and bindVHolder with a data index. Changes to data, header or footer refresh the whole list.
 * hasMore is only stored for callers.
 */
package com.tuya.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base for lists with an optional header and footer row around the data rows. Subclasses
 * bind and create the data rows; positions they see are data indexes.
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative types keep header and footer apart from getDataViewType, which defaults to 0.
     * Subclass data types should therefore be 0 or above.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    protected List<T> mData = new ArrayList<>();
    private View headerView;
    private View footerView;
    private boolean hasMore;
    private ItemClickSupport itemClickSupport;

    protected abstract void bindVHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType);

    public long getAdapterItemId(int position) {
        return position;
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // The list is copied, so later changes to the caller's list don't reach the adapter. Null
        // becomes an empty list.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, which may be a subclass's own list. Null is ignored without a
     * refresh.
     */
    public void addDataEnd(List<T> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public int getAdapterItemCount() {
        return mData.size();
    }

    public int getHeaderNum() {
        return headerView == null ? 0 : 1;
    }

    public void setHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        if (footerView != null) {
            footerView = null;
            notifyDataSetChanged();
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItemClickSupport(ItemClickSupport itemClickSupport) {
        this.itemClickSupport = itemClickSupport;
    }

    @Override
    public int getItemCount() {
        // For example, a header, 3 rows and a footer give 5. Position 0 is the header, 1 to 3 are
        // data indexes 0 to 2, and 4 is the footer.
        return getHeaderNum() + mData.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderNum()) {
            return TYPE_HEADER;
        }
        if (position >= getHeaderNum() + mData.size()) {
            return TYPE_FOOTER;
        }
        return getDataViewType(position - getHeaderNum());
    }

    protected int getDataViewType(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are data indexes unless getAdapterItemId is overridden. So the header's id is -1 and
        // the footer's equals the data size.
        return getAdapterItemId(position - getHeaderNum());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = viewType == TYPE_HEADER ? headerView : footerView;
            // An Android view can have only one parent, so a header or footer still attached from
            // an earlier holder is detached before it is wrapped again.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return createVHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            // Header and footer views are shown as given, and nothing is bound to them.
            return;
        }
        if (itemClickSupport != null) {
            // Listeners are set only when click support exists. They stay on the holder's view
            // when it is recycled.
            holder.itemView.setOnClickListener(itemClickSupport::performItemClick);
            holder.itemView.setOnLongClickListener(itemClickSupport::performItemLongClick);
        }
        bindVHolder(holder, position - getHeaderNum());
    }
}
