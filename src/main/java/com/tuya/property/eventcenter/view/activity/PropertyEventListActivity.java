/*
 * Builds a two-tab pager of event lists from the intent's community id. onCreate inflates the
 * binding, sets it as the content and titles the screen. It then pairs two tab titles with two
 * PropertyEventListFragment instances, for HandleStatus.PENDING and HANDLED, in the same index
 * order. Both arrays go to a TabFragmentPagerAdapter before the tab strip is linked to the pager.
 */
package com.tuya.property.eventcenter.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tuya.property.eventcenter.view.R;
import com.tuya.property.eventcenter.view.fragment.PropertyEventListFragment;
import com.tuya.smart.widget.adapter.TabFragmentPagerAdapter;

import unnamed.HandleStatus;
import unnamed.PropertyEventListBinding;

/**
 * The event centre's list screen: pending and handled events of the community named in the
 * extras, one tab each.
 */
public class PropertyEventListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PropertyEventListBinding binding = PropertyEventListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.ty_property_event_center);
        // A missing extra gives null, which goes unchecked to both fragments.
        String communityId = getIntent().getStringExtra("community_id");
        String[] titles = {getString(R.string.ty_property_event_pending_tab),
                getString(R.string.ty_property_event_handled_tab)};
        Fragment[] fragments = {PropertyEventListFragment.newInstance(HandleStatus.PENDING, communityId),
                PropertyEventListFragment.newInstance(HandleStatus.HANDLED, communityId)};
        binding.tabsPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments, null, null));
        binding.eventCenterTab.setViewPager(binding.tabsPager);
    }
}
