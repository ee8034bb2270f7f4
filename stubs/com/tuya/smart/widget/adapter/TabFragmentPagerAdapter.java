// Stand-in for the UI kit's TabFragmentPagerAdapter (com.tuya.smart.widget.adapter): fragments
// with their tab titles.
package com.tuya.smart.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments, int[] icons,
                                   int[] selectedIcons) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    /** Replaces the pages (for an adapter whose pages come after it is made). */
    protected void setPages(String[] titles, Fragment[] fragments) {
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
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
