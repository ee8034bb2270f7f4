// Stand-in for the vendor UI kit's pager tab strip (com.tuya.smart.uispecs.component.tab.PagerTab): one
// text per page title; a tap selects its page.
package com.tuya.smart.uispecs.component.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerTab extends LinearLayout {
    private OnItemTabClickListener onItemTabClickListener;

    public PagerTab(Context context) {
        super(context);
    }

    public PagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager pager) {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> {
                if (onItemTabClickListener != null) {
                    onItemTabClickListener.onItemTabClick(index);
                }
                pager.setCurrentItem(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.onItemTabClickListener = listener;
    }

    public interface OnItemTabClickListener {
        void onItemTabClick(int position);
    }
}
