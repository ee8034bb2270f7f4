/*
 * Checks the picture task detail screen three ways. Opened by the ty_py_pic_patrol_detail link for
 * p1, it lists the task and its points, with the rows stacked inside the list. Started through
 * startWithTask with a task built in the test, its execute button starts the execution screen with
 * that task's id. The mapper must give the pending, executing and completed status icons three
 * different colours. collect gathers the visible texts for the first check.
 */
package com.tuya.property.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.patrol.domain.data.PicturePatrolTask;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatrolTaskMapper;
import unnamed.PatrolTaskStatus;
import unnamed.Router;
import unnamed.TaskFlag;

@RunWith(RobolectricTestRunner.class)
public class PropertyPatrolTaskDetailActivityTest {

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/patrol").getPath());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start command's screen: the rows fill less than it
    public void pictureTaskDetailShowsItsTaskAndPoints() {
        // A bare activity to route from; the link's start request lands on the application's
        // record, which is read next.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("community_id", "c1");
        extras.putString("patrolTask_id", "p1");
        Router.navigate(home, "ty_py_pic_patrol_detail", extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PropertyPatrolTaskDetailActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the routed intent, so the screen receives the community_id and patrolTask_id
        // extras.
        PropertyPatrolTaskDetailActivity detail = Robolectric.buildActivity(PropertyPatrolTaskDetailActivity.class, intent).setup().get();
        // A single idle pass with no sleep: the texts asserted below must be set by then.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(detail.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Lobby picture patrol"));
        assertTrue(texts.toString(), texts.contains("In progress"));
        // The three points: one normal, one abnormal with its reported event, one still to check.
        assertTrue(texts.toString(), texts.containsAll(List.of("Lobby door", "Normal", "Lobby window", "Abnormal",
                "Report an event: Broken facility", "Lobby stairs", "To check")));
        assertTrue(texts.toString(), texts.contains("Continue"));
        // A point row is as high as its texts: the third point is laid out below the second, inside the list.
        RecyclerView points = detail.findViewById(PatrolIds.rv_patrol_point);
        // findViewByPosition returns null for a position that is not laid out, so a third row
        // pushed off screen fails the null check; the qualifiers give a 1080 by 1920 dp screen.
        View second = points.getLayoutManager().findViewByPosition(1);
        View third = points.getLayoutManager().findViewByPosition(2);
        assertTrue(third != null && third.getTop() >= second.getBottom() && third.getBottom() <= points.getHeight());
        // The abnormal point's reported events stand below its note, not over it.
        assertTrue(second.findViewById(PatrolIds.tv_task_reported_events).getTop()
                >= second.findViewById(PatrolIds.tv_task_abnormal_note).getBottom());
    }

    @Test
    public void continueOnATaskFromTheListOpensItsExecutionWhileItsDetailIsNotLoaded() {
        PicturePatrolTask task = new PicturePatrolTask();
        task.setPatrolTaskId("p9");
        task.setTaskName("Garage picture patrol");
        task.setTaskStatus(PatrolTaskStatus.EXECUTING);
        task.setTaskFlag(TaskFlag.CONTINUE);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The task is passed in whole rather than loaded by id: its id p9, status EXECUTING and
        // flag CONTINUE are set above.
        PropertyPatrolTaskDetailActivity.startWithTask(list, "c1", task, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PropertyPatrolTaskDetailActivity detail = Robolectric.buildActivity(PropertyPatrolTaskDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        detail.findViewById(ViewIds.btn_execute).performClick();
        // The execution start is read from the detail activity's own record, not the
        // application's.
        Intent execute = shadowOf(detail).getNextStartedActivity();
        assertEquals(PropertyPatrolTaskExecuteActivity.class.getName(), execute.getComponent().getClassName());
        assertEquals("p9", execute.getStringExtra("patrol_task_id"));
    }

    @Test
    public void theThreeStatusIconsDifferInColour() {
        List<Integer> colours = new ArrayList<>();
        for (PatrolTaskStatus status : List.of(PatrolTaskStatus.PENDING, PatrolTaskStatus.EXECUTING, PatrolTaskStatus.COMPLETED)) {
            PicturePatrolTask task = new PicturePatrolTask();
            task.setTaskStatus(status);
            // Maps a task with only its status set and reads the icon resource chosen for that
            // status.
            int icon = new PatrolTaskMapper().toTaskDetailModel(task).getStatusIconRes();
            // The drawable must be a GradientDrawable or the cast throws; getColor gives its
            // ColorStateList and getDefaultColor a single colour from it.
            colours.add(((GradientDrawable) RuntimeEnvironment.getApplication().getDrawable(icon)).getColor().getDefaultColor());
        }
        // Three pairwise checks cover every pair of the three statuses.
        assertNotEquals(colours.get(0), colours.get(1));
        assertNotEquals(colours.get(1), colours.get(2));
        assertNotEquals(colours.get(0), colours.get(2));
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Unlike PatrolScreens.texts, empty texts are kept, so the list can hold empty strings.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
