package com.tuya.property.visitors.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of a tab strip: one fragment per title, set after creation with setData.
 */
public class TabFragmentPagerAdapter extends com.tuya.smart.widget.adapter.TabFragmentPagerAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm, new String[0], new Fragment[0], null, null);
    }

    public void setData(String[] titles, Fragment[] fragments) {
        setPages(titles, fragments);
    }
}
