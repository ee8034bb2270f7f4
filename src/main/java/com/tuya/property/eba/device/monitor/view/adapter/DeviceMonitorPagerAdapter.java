/*
 * Supplies the pager's pages from a fragment list given by the caller and titles each page from a
 * fixed table of string resources. The position indexes both the fragment list and TITLES, so the
 * fragment at index i gets the title at index i.
 */
package com.tuya.property.eba.device.monitor.view.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.property.eba.device.monitor.view.fragment.DeviceMonitorBaseFragment;
import java.util.List;

/**
 * The pages of a device room: its devices, its exceptions and its camera.
 */
public class DeviceMonitorPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order here must match the order of the fragment list: 0 devices, 1 exceptions, 2 camera.
     */
    private static final int[] TITLES = {R.string.ty_property_eba_tab_devices, R.string.ty_property_eba_tab_exceptions,
            R.string.ty_property_eba_tab_camera};
    private final Context context;
    private final List<DeviceMonitorBaseFragment> fragments;

    public DeviceMonitorPagerAdapter(Context context, FragmentManager fragmentManager, List<DeviceMonitorBaseFragment> fragments) {
        // With this behaviour only the page on screen reaches the RESUMED state; the other pages
        // stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Resolves the title string on each call, using the context given to the constructor.
        return context.getString(TITLES[position]);
    }
}
