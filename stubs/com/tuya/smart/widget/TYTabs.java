// Stand-in for the UI kit's tab strip (com.tuya.smart.widget.TYTabs): one text tab per page title of
// the ViewPager's adapter; a tap selects the page and tells the tab-click listener; the selected tab
// is bold.
package com.tuya.smart.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TYTabs extends LinearLayout implements ViewPager.OnPageChangeListener {
    public interface OnItemTabClickListener {
        void onItemTabClick(int tabIndex);
    }

    private ViewPager viewPager;
    private OnItemTabClickListener itemTabClickListener;

    public TYTabs(Context context) {
        this(context, null);
    }

    public TYTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.itemTabClickListener = listener;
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
            final int page = i;
            tab.setOnClickListener(v -> {
                viewPager.setCurrentItem(page);
                if (itemTabClickListener != null) {
                    itemTabClickListener.onItemTabClick(page);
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
}
