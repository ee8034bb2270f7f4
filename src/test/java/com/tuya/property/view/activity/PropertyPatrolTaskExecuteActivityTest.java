/*
 * Each test starts from executeScreen, which opens task p1's detail by link, clicks Continue and
 * waits up to 3 s each for the detail text and the execution text. Both tests wait for the next
 * button to read Finish before clicking it, and wait for isFinishing afterwards, since both change
 * only after a delay.
 */
package com.tuya.property.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.R;
import com.tuya.property.view.PatrolScreens;
import com.tuya.smart.widget.common.edittextwithwordcount.TYCommonEditTextWithWordCount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A task is executed point by point from its detail: Continue opens the first point still to check,
 * Previous shows a checked point with its remark and event, an abnormal point needs a remark (its input
 * shows a hint and counts against its limit), and the last point finishes the task.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyPatrolTaskExecuteActivityTest {
    @Before
    public void setUp() {
        PatrolScreens.useCloud();
    }

    /**
     * Shared start of both tests; returns the execution screen with Lobby stairs shown.
     */
    private static Activity executeScreen() {
        Bundle extras = new Bundle();
        extras.putString("community_id", "c1");
        extras.putString("patrolTask_id", "p1");
        Activity detail = PatrolScreens.open("ty_py_pic_patrol_detail", extras);
        PatrolScreens.waitForText(detail, "Continue");
        detail.findViewById(R.id.btn_execute).performClick();
        Activity execute = PatrolScreens.next();
        assertTrue(execute instanceof PropertyPatrolTaskExecuteActivity);
        PatrolScreens.waitForText(execute, "Lobby stairs");
        return execute;
    }

    @Test
    public void pointsAreWalkedThroughAndTheLastOneFinishesTheTask() {
        Activity execute = executeScreen();
        // Lobby stairs shows as point 3 of 3; the Previous click below moves to point 2, Lobby
        // window.
        assertTrue(PatrolScreens.texts(execute).contains("Progress 3/3"));
        // the progress, its bar and the elapsed time stand one below the other
        assertTrue(execute.findViewById(R.id.progress_bar).getTop() >= execute.findViewById(R.id.tv_task_progress).getBottom());
        assertTrue(execute.findViewById(R.id.tv_task_time_countdown).getTop() >= execute.findViewById(R.id.progress_bar).getBottom());

        execute.findViewById(PatrolIds.btn_pre).performClick();
        PatrolScreens.waitForText(execute, "Lobby window");
        List<String> texts = PatrolScreens.texts(execute);
        assertTrue(texts.toString(), texts.containsAll(List.of("Progress 2/3", "Window latch broken", "Broken facility")));

        execute.findViewById(PatrolIds.btn_next).performClick();
        PatrolScreens.waitForText(execute, "Lobby stairs");
        execute.findViewById(PatrolIds.cl_checkbox_normal).performClick();
        // The last point's button counts down before it finishes the task.
        PatrolScreens.settle(() -> "Finish".contentEquals(((TextView) execute.findViewById(PatrolIds.btn_next)).getText()), 3000);
        // Clicked only after the text reads Finish; settle gives up after 3 s without failing, so
        // a late countdown surfaces as the isFinishing assert failing.
        execute.findViewById(PatrolIds.btn_next).performClick();
        PatrolScreens.settle(execute::isFinishing, 3000);
        assertTrue(execute.isFinishing());
    }

    @Test
    public void anAbnormalPointWithoutRemarkIsNotSaved() {
        Activity execute = executeScreen();
        execute.findViewById(PatrolIds.cl_checkbox_abnormal).performClick();
        PatrolScreens.settle(() -> "Finish".contentEquals(((TextView) execute.findViewById(PatrolIds.btn_next)).getText()), 3000);
        execute.findViewById(PatrolIds.btn_next).performClick();
        // The condition never holds, so the main looper runs for the full 300 ms before the toast
        // text is read.
        PatrolScreens.settle(() -> false, 300);
        // getTextOfLatestToast reads the last toast shown; the same text is expected as the remark
        // field's hint below.
        assertEquals("Describe the abnormality", ShadowToast.getTextOfLatestToast());
        assertFalse(execute.isFinishing());

        TYCommonEditTextWithWordCount note = execute.findViewById(R.id.et_abnormal_note);
        // The inner EditText and the counter views are found by the word-count widget's own ids.
        assertEquals("Describe the abnormality", ((TextView) note.findViewById(com.tuya.smart.uicommoncomponents.R.id.et)).getHint().toString());
        note.setText("Handrail loose");
        // "Handrail loose" is 14 characters (8, a space, 5), so tv_num must read 14 and
        // tv_countnum 200.
        assertEquals("14/200", ((TextView) note.findViewById(com.tuya.smart.uicommoncomponents.R.id.tv_num)).getText() + "/"
                + ((TextView) note.findViewById(com.tuya.smart.uicommoncomponents.R.id.tv_countnum)).getText());
        // With a remark set, the same click no longer stops at the toast, and the screen finishes.
        execute.findViewById(PatrolIds.btn_next).performClick();
        PatrolScreens.settle(execute::isFinishing, 3000);
        assertTrue(execute.isFinishing());
    }
}
