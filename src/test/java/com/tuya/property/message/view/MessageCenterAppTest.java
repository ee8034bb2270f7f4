/*
 * Robolectric tests of opening the message centre from the home view model. Each test gets an
 * empty temporary cloud folder and may write a canned message-list response into it. openFromHome
 * then runs the view model's open action, checks that the started intent names the message centre
 * and carries the project id, and builds that activity from it. With no response written, the
 * request fails and the screen shows its empty text.
 */
package com.tuya.property.message.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.tuya.property.home.view.viewmodel.PropertyHomeViewModel;
import com.tuya.property.message.view.activity.MessageCenterActivity;
import com.tuya.smart.R;
import com.tuya.smart.android.network.CloudData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home page's message button opens the project's message centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterAppTest {
    /**
     * TemporaryFolder makes a fresh folder per test and deletes it afterwards, so a response
     * written by one test never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cloud() throws Exception {
        // The property named by CloudData.PROPERTY points the cloud layer at this per-test folder.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
    }

    private Activity openFromHome() {
        // The view model is built directly on the application, with no fragment around it.
        PropertyHomeViewModel home = new PropertyHomeViewModel(app);
        home.setProjectId("p1");
        // The activity is started from the application context, so the intent is recorded on the
        // application's shadow rather than on an activity.
        home.openMessageCenter(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), intent.getComponent().getClassName());
        // The view model passes its project id on as the community_id extra.
        assertEquals("p1", intent.getStringExtra("community_id"));
        Activity screen = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void homeOpensTheMessagesOfItsProject() {
        // The response entry lists projectId p1 in its params, the same id the view model was
        // given.
        CloudData.write("tuya.industry.community.keeper.app.message.list.json", "[{\"params\":{\"projectId\":\"p1\"},"
                + "\"response\":{\"success\":true,\"result\":[{\"title\":\"Water off\",\"content\":\"Building 2, 9-11am\",\"time\":\"2024-05-01 08:00\"}]}}]");
        Activity screen = openFromHome();
        ListView list = screen.findViewById(R.id.lv_messages);
        assertEquals(1, list.getAdapter().getCount());
        // Each adapter item is one string: title, content and time joined by newlines.
        assertEquals("Water off\nBuilding 2, 9-11am\n2024-05-01 08:00", list.getAdapter().getItem(0));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void failedRequestShowsNoMessages() {
        // No response is written in this test, so the request fails.
        Activity screen = openFromHome();
        assertEquals(0, ((ListView) screen.findViewById(R.id.lv_messages)).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty).getVisibility());
    }
}
