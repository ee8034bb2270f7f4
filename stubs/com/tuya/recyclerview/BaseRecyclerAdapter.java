// Stand-in for the vendor list adapter (com.tuya.recyclerview.BaseRecyclerAdapter): one item layout, rows bound
// through onBindItem on a SparseViewHolder.
package com.tuya.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SparseViewHolder;

public class BaseRecyclerAdapter<T> extends HeaderFooterAdapter<T> {
    private final int itemLayoutId;

    public BaseRecyclerAdapter() {
        this(0);
    }

    public BaseRecyclerAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void onBindItem(SparseViewHolder viewHolder, int position, T item) {
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new SparseViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem((SparseViewHolder) holder, position, mData.get(position));
    }
}
