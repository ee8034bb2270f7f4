package com.tuya.property.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.home.view.HomeIds;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.appshell.activity.AppShellActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// own sandbox: the splash test's static check state must not meet this test's app
@Config(instrumentedPackages = "com.tuya.property.home")
public class PropertyHomeFragmentTest {

    private AppShellActivity shell;

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/home/shell").getPath());
        PreferencesUtil.set("currentBlockId", "b1");
        shell = Robolectric.buildActivity(AppShellActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppShellActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homePageShowsTheCurrentProjectAndTheCardsOfItsModules() {
        View root = shell.getWindow().getDecorView();
        TextView title = root.findViewById(HomeIds.toolbar_left_title);
        assertEquals("Sunny Garden", title.getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(HomeIds.fl_event_center_container).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(HomeIds.fl_video_patrol_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(HomeIds.fl_alert_task_container).getVisibility());
        assertTrue(texts(root.findViewById(HomeIds.fl_quick_application_container)).contains("Call elevator"));
    }

    @Test
    public void choosingAnotherProjectMakesItCurrentAndShowsItsCards() {
        View root = shell.getWindow().getDecorView();
        root.findViewById(HomeIds.toolbar_left_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView projects = dialog.findViewById(com.tuya.property.project.R.id.rv_project_func);
        projects.measure(0, 0);
        projects.layout(0, 0, 1080, 1000);
        assertEquals(2, projects.getAdapter().getItemCount());
        projects.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("b2", PreferencesUtil.getString("currentBlockId"));
        assertEquals("Lake View", ((TextView) root.findViewById(HomeIds.toolbar_left_title)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(HomeIds.fl_alert_task_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(HomeIds.fl_event_center_container).getVisibility());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
