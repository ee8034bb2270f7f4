/*
 * Each test points CloudData at a fresh temporary folder that holds a signed-in user. It then
 * opens the feedback form through PanelUtils.gotoFeedbackActivity from a plain activity that plays
 * the panel, and builds the form from the intent Robolectric recorded. Canned cloud answers are
 * JSON lists whose entries pair request params with a response. Main-looper idles let the submit's
 * posted results and the next screen's load run before the assertions.
 */
package com.tuya.smart.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.feedback.base.activity.AddFeedbackActivity;
import com.tuya.smart.feedback.base.activity.FeedbackListActivity;
import com.tuya.smart.panel.base.utils.PanelUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A device panel's feedback link opens the feedback form; a sent device feedback goes on to the
 * conversation about that device.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAppTest {
    /**
     * TemporaryFolder gives each test its own folder and deletes it afterwards, so cloud files
     * written in one test are not seen by the other.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity panel;

    @Before
    public void cloud() throws Exception {
        // CloudData works under the folder named by this property, so the property is set before
        // the first write.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"phoneCode\":\"86\"}");
        panel = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AddFeedbackActivity openForm() {
        PanelUtils.gotoFeedbackActivity(panel, "dev-1");
        // Robolectric records the started activity instead of launching it; the test builds the
        // form itself from the recorded intent.
        Intent intent = shadowOf(panel).getNextStartedActivity();
        assertEquals(AddFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddFeedbackActivity.class, intent).setup().get();
    }

    @Test
    public void sentDeviceFeedbackOpensTheConversation() {
        // The entry's params (hdId dev-1, hdType 2, content "Light flickers") match what the form
        // sends for device dev-1 with the text typed below.
        CloudData.write("tuya.m.feedback.device.add.json", "[{\"params\":{\"hdId\":\"dev-1\",\"hdType\":2,"
                + "\"content\":\"Light flickers\"},\"response\":{\"success\":true,\"result\":true}}]");
        // The conversation answer holds two messages, one of type 0 and one of type 1, which gives
        // the adapter count of 2 checked at the end.
        CloudData.write("tuya.m.feedback.talk.list.json", "[{\"params\":{\"hdId\":\"dev-1\"},\"response\":{\"success\":true,"
                + "\"result\":[{\"content\":\"Light flickers\",\"type\":0,\"ctime\":1700000000},"
                + "{\"content\":\"We will check it\",\"type\":1,\"ctime\":1700000100}]}}]");
        AddFeedbackActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_feedback_content)).setText("Light flickers");
        form.findViewById(R.id.btn_feedback_submit).performClick();
        // Idling runs the submit's posted callback, which shows the toast and starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(FeedbackListActivity.class.getName(), next.getComponent().getClassName());
        // The form finishes itself once it hands off to the conversation.
        assertTrue(form.isFinishing());
        Activity talk = Robolectric.buildActivity(FeedbackListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) talk.findViewById(R.id.lv_feedback_messages)).getAdapter().getCount());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        AddFeedbackActivity form = openForm();
        // No device.add answer is written in this test; the empty-text toast appears without
        // idling, so the check happens before any send.
        form.findViewById(R.id.btn_feedback_submit).performClick();
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
    }
}
