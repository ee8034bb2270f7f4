// Stand-in for the vendor UI kit's tab pager adapter (com.tuya.smart.widget.adapter.TabFragmentPagerAdapter):
// one fragment per tab title. The last two arguments (tab decorations) are always null in this app.
package com.tuya.smart.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final Fragment[] fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments, Object decorations,
            Object selectedDecorations) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
