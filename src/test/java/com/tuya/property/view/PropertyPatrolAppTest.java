/*
 * Sets c2 as the current community and sends a push for c1, which must route through the community
 * switch. The Router log must show the detail link, then ty_py_switch_community, then the detail
 * link again, and the screen finally started must be the task detail.
 */
package com.tuya.property.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.property.view.activity.PropertyPatrolTaskDetailActivity;
import com.tuya.smart.android.base.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** A patrol push for a community other than the current one goes through the community switch. */
@RunWith(RobolectricTestRunner.class)
public class PropertyPatrolAppTest {
    @Before
    public void setUp() {
        PatrolScreens.useCloud();
    }

    @Test
    public void aPushForAnotherCommunitySwitchesBeforeTheDetailOpens() {
        // c2 differs from the push's community_id c1, which is what sends the route through the
        // switch.
        PreferencesUtil.set("currentBlockId", "c2");
        Bundle push = new Bundle();
        push.putString("community_id", "c1");
        push.putString("patrolTask_id", "p1");
        push.putBoolean("from_push", true);
        Activity detail = PatrolScreens.open("ty_py_pic_patrol_detail", push);
        assertTrue(detail instanceof PropertyPatrolTaskDetailActivity);
        List<String> routes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Router")) {
            routes.add(item.msg);
        }
        // With fewer than three Router log entries, get throws instead of failing with the route
        // list as its message.
        assertTrue(routes.toString(), routes.get(0).startsWith("ty_py_pic_patrol_detail ->"));
        assertTrue(routes.toString(), routes.get(1).startsWith("ty_py_switch_community ->"));
        assertTrue(routes.toString(), routes.get(2).startsWith("ty_py_pic_patrol_detail ->"));
    }
}
