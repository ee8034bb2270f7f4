package com.tuya.smart.device.list.api.bean.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The empty row of the device list is the same row for the same relation; its content is the admin flag. */
@RunWith(RobolectricTestRunner.class)
public class HomeUIEmptyTest {

    @Test
    public void sameRelationIsTheSameRowWhoseContentIsTheAdminFlag() {
        HomeUIEmpty row = new HomeUIEmpty("home-1", true);
        HomeUIEmpty memberView = new HomeUIEmpty("home-1", false);

        assertTrue(row.isSameObject(memberView));
        assertFalse(row.hasSameContent(memberView));
        assertNull(row.diff(memberView));
        assertFalse(row.isSameObject(new HomeUIEmpty("home-2", true)));
        assertFalse(row.isSameObject(new HomeUIShareTip()));
    }
}
