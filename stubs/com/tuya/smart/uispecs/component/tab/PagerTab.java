// Stand-in for the vendor tab strip (com.tuya.smart.uispecs.component.tab.PagerTab): the same strip as
// the TYTabs stand-in (one text tab per page title, a tap selects the page, the selected tab is bold),
// with padded tabs and its own tab-click listener type.
package com.tuya.smart.uispecs.component.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.tuya.smart.utils.DensityUtils;
import com.tuya.smart.widget.TYTabs;

public class PagerTab extends TYTabs {

    public PagerTab(Context context) {
        this(context, null);
    }

    public PagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        super.setViewPager(pager);
        int pad = DensityUtils.dpToPx(getContext(), 12);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPadding(pad, pad, pad, pad);
        }
    }

    /** Hears a tap on a tab (after the page is selected). */
    public interface OnItemTabClickListener {
        void onTabClick(int selectTab);
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        setOnItemTabClickListener(listener == null ? null : (TYTabs.OnItemTabClickListener) listener::onTabClick);
    }
}
