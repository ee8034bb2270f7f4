/*
 * Shows workbench items as a list that can only be tapped. A tap is reported to the tracker and
 * then passed to the click listener.
 */
package com.tuya.smart.workbench.adapter;

import android.content.Context;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;

import java.util.List;

public class WorkBenchAppAdapter extends WorkBenchConfigAppBaseAdapter {

    public WorkBenchAppAdapter(Context context) {
        super(context, true);
    }


    /**
     * 设置数据源
     * @param items
     */
    public void setData(List<WorkBenchItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewUtils.setOnClickListener(holder.getBinding().getRoot(),
                v-> {
                    ViewTrackerAgent.onClick(v);
                    if (itemClickListener != null) {
                        // Uses the position captured when the row was bound, not the one at the
                        // time of the click.
                        itemClickListener.onItemClick(items.get(position));
                    }
                });
    }
}
