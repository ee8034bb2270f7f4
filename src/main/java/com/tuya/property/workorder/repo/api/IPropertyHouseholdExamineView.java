package com.tuya.property.workorder.repo.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home page card of residents waiting for review: it is made once, then loaded for a block.
 */
public interface IPropertyHouseholdExamineView {
    void loadBlock(String blockId);

    View createView(LayoutInflater inflater, ViewGroup parent, Boolean show);

    void setActivity(Activity activity);
}
