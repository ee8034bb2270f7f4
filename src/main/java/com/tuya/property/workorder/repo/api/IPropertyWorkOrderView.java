package com.tuya.property.workorder.repo.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The work order card of the home page: it is made once, then refreshed with the block and which
 * counts to show.
 */
public interface IPropertyWorkOrderView {
    void refreshData(boolean receivingMode, boolean noDispatchMode, String blockId);

    View createView(LayoutInflater inflater, ViewGroup parent, Boolean show);

    void setActivity(Activity activity);

    void destroy();
}
