/*
 * Checks that an inflated refresh header, once prepared and moved by only 10, still shows the
 * pull-down prompt rather than any later refresh text.
 */
package com.tuya.smart.uispecs.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.tuya.smart.uispecs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomRefreshHeadLayoutTest {
    @Test
    public void aShortPullAsksForMoreBeforeAnyRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomRefreshHeadLayout header = (CustomRefreshHeadLayout) activity.getLayoutInflater()
                .inflate(R.layout.lend_refresh_header, null);
        // onPrepare is called before onMove, then a move of 10 with both flags false stands for a
        // short drag.
        header.onPrepare();
        header.onMove(10, false, false);
        assertEquals("Pull down to refresh", ((TextView) header.findViewById(R.id.tvRefresh)).getText().toString());
    }
}
