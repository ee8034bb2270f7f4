/*
 * Walks from the detail of task p1 through its execution screen to the event report screen, each
 * started through PatrolScreens.next. It then sets a picture and a type in turn, checking submit
 * after each. Submit must finish the report screen with RESULT_OK. findList locates the type
 * dialog's list by a depth-first search of the dialog's window.
 */
package com.tuya.property.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.R;
import com.tuya.property.view.PatrolScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Report an event from a point: the camera grab adds a picture, the type comes from the dialog, and
 * submit is allowed only with both.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyEventReportActivityTest {
    @Before
    public void setUp() {
        PatrolScreens.useCloud();
    }

    @Test
    public void aGrabbedPictureAndATypeAreReported() {
        Bundle extras = new Bundle();
        extras.putString("community_id", "c1");
        extras.putString("patrolTask_id", "p1");
        Activity detail = PatrolScreens.open("ty_py_pic_patrol_detail", extras);
        PatrolScreens.waitForText(detail, "Continue");
        detail.findViewById(R.id.btn_execute).performClick();
        Activity execute = PatrolScreens.next();
        PatrolScreens.waitForText(execute, "Lobby stairs");
        // fl_event_add on the execution screen starts the report screen, which next then builds
        // and settles.
        execute.findViewById(PatrolIds.fl_event_add).performClick();
        Activity report = PatrolScreens.next();
        assertTrue(report instanceof PropertyEventReportActivity);
        PatrolScreens.waitForText(report, "Lobby stairs");
        assertFalse(report.findViewById(PatrolIds.btn_submit).isEnabled());

        report.findViewById(PatrolIds.tv_event_pic_auto).performClick();
        RecyclerView pictures = report.findViewById(PatrolIds.rv_pic_container);
        // Waits up to 5 s for the picture grid to hold more than one item; the null check covers
        // rounds before its adapter is set.
        PatrolScreens.settle(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() > 1, 5000);
        assertFalse("a picture alone does not allow submit", report.findViewById(PatrolIds.btn_submit).isEnabled());

        report.findViewById(PatrolIds.tv_event_type).performClick();
        // getLatestDialog returns the dialog shown last, here the one that the tv_event_type click
        // opened.
        Dialog types = ShadowDialog.getLatestDialog();
        ListView list = findList(types.getWindow().getDecorView());
        // Clicks position 0 with a null view and id 0; a null from findList would make this line
        // throw.
        list.performItemClick(null, 0, 0);
        PatrolScreens.waitForText(report, "Broken facility");
        assertTrue(report.findViewById(PatrolIds.btn_submit).isEnabled());

        report.findViewById(PatrolIds.btn_submit).performClick();
        // Waits up to 3 s for the report screen to start finishing after submit.
        PatrolScreens.settle(report::isFinishing, 3000);
        assertTrue(report.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    private static ListView findList(android.view.View view) {
        // Depth-first with children in index order; returns the first ListView met, or null when
        // there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
