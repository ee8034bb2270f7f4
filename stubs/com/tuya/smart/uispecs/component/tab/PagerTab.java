// Stand-in for the vendor tab strip (com.tuya.smart.uispecs.component.tab.PagerTab): one text tab per page
// title of the ViewPager's adapter; a tap selects the page, the selected tab is bold.
package com.tuya.smart.uispecs.component.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerTab extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    public PagerTab(Context context) {
        this(context, null);
    }

    public PagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            final int page = i;
            tab.setOnClickListener(v -> {
                viewPager.setCurrentItem(page);
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(page);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Hears a tap on a tab (after the page is selected). */
    public interface OnItemTabClickListener {
        void onTabClick(int selectTab);
    }

    private OnItemTabClickListener tabClickListener;

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.tabClickListener = listener;
    }
}
