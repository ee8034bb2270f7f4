// Stand-in for the community widget library's list view (com.tuya.community.common.custom.widget.CommunitySmartRecyclerView).
package com.tuya.community.common.custom.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tuya.recyclerview.SmartRecyclerView;

public class CommunitySmartRecyclerView extends SmartRecyclerView {
    public CommunitySmartRecyclerView(Context context) {
        super(context);
    }

    public CommunitySmartRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
