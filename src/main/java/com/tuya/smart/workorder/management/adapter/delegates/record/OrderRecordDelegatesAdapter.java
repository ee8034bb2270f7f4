/*
 * Provides a RecyclerView adapter for a list of OrderRecordBean rows, where each row is drawn by
 * one of four delegates. A caller can hook the expand and collapse requests raised by the status
 * rows. The status delegate is kept in a field so the listener can be passed on to it after
 * construction.
 */
package com.tuya.smart.workorder.management.adapter.delegates.record;

import android.content.Context;

import java.util.List;

import unnamed.OrderRecordBean;

public class OrderRecordDelegatesAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<OrderRecordBean>> {

    private OrderRecordStatusBaseDelegate.OnExpandStatusChangeListener expandStatusListener;
    private OrderRecordStatusDelegate baseDelegate = null;
    
    /**
     * Delegates are registered in this order, and the library's delegates manager asks them in
     * that order which one handles a row. The status delegate therefore has first claim on each
     * item.
     */
    public OrderRecordDelegatesAdapter(Context context) {
        baseDelegate = new OrderRecordStatusDelegate(context);
        delegatesManager.addDelegate(baseDelegate);
        delegatesManager.addDelegate(new OrderRecordInfoDelegate(context));
        delegatesManager.addDelegate(new OrderRecordDetailDelegate(context));
        delegatesManager.addDelegate(new OrderRecordContentDelegate(context));
    }
    
    public void setExpandStatusListener(OrderRecordStatusBaseDelegate.OnExpandStatusChangeListener listener) {
        expandStatusListener = listener;
        // only the status delegate reacts to expand/collapse changes
        if (baseDelegate != null) {
            baseDelegate.setOnExpandStatusChangeListener(listener);
        }
    }
}
