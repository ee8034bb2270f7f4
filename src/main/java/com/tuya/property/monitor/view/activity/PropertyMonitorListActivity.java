/*
 * Shows a two-tab pager of camera lists for one community. onCreate inflates the binding, sets up
 * the toolbar, reads the community id from the intent and builds a pager adapter whose page count
 * and titles come from the titles array. Each page is a new fragment for that community, in group
 * mode at position 0 and space mode at position 1. The tab strip is attached to the pager after
 * its adapter is set.
 */
package com.tuya.property.monitor.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syteno.stencil.base.activity.BaseStencilActivity;
import com.tuya.property.monitor.view.R;
import com.tuya.property.monitor.view.databinding.ActivityPropertyMonitorListBinding;
import com.tuya.property.monitor.view.fragment.PropertyMonitorListFragment;

/**
 * Real-time monitoring: the community's cameras in two tabs, by device group and by space tree.
 * Each tab is a PropertyMonitorListFragment; a camera opens its live video.
 */
public class PropertyMonitorListActivity extends BaseStencilActivity {
    /**
     * Extra key for the community id that is handed to both tabs.
     */
    public static final String PATROL_COMMUNITY_ID = "community_id";
    public static final String IS_SPACE_MODEL = "is_space_model";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPropertyMonitorListBinding binding = ActivityPropertyMonitorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        setTitle(getString(R.string.ty_property_real_time_monitoring));
        setDisplayHomeAsUpEnabled();
        String communityId = getIntent().getStringExtra(PATROL_COMMUNITY_ID);
        String[] titles = {getString(R.string.ty_property_monitor_by_group), getString(R.string.ty_property_monitor_by_space)};
        // With this behaviour only the visible tab's fragment is resumed, and the other stays at
        // started.
        binding.tabsViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PropertyMonitorListFragment.newInstance(communityId, position == 1);
            }

            @Override
            public int getCount() {
                // The count follows the titles array, so a new tab needs both a title and a case
                // in getItem.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabEventCenter.setViewPager(binding.tabsViewpager);
    }

    @Override
    protected String getPageName() {
        return "PropertyMonitorListActivity";
    }
}
