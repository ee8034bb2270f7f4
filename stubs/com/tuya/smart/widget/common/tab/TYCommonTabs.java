// Stand-in for the UI kit's common tab strip (com.tuya.smart.widget.common.tab.TYCommonTabs).
package com.tuya.smart.widget.common.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.tuya.smart.widget.TYTabs;

public class TYCommonTabs extends TYTabs {
    public TYCommonTabs(Context context) {
        super(context);
    }

    public TYCommonTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
