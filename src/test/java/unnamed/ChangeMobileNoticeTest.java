/*
 * Drives the change-phone screen from start to finish. It writes a signed-in user and a
 * bindNotifyInfo answer reporting two remaining SMS notices into a temporary cloud folder, routes
 * to change_phone_email, and builds the activity from the intent Robolectric captured. Tapping the
 * mobile row must raise an alert titled with the third-party SMS string, and its positive button
 * must start ChangeAccountVerifyActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.login.R;
import com.tuya.smart.login.ui.activity.ChangeAccountVerifyActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Changing the bound phone while text notices of the change remain: the user confirms before the
 * password check opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNoticeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void remainingTextNoticeIsConfirmedFirst() throws Exception {
        // The property has to be set before any CloudData.write, so that both files land in the
        // temporary folder.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        Application app = RuntimeEnvironment.getApplication();
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"mobile\":\"13800000001\",\"phoneCode\":\"86\"}");
        // A single canned answer matched on action bindNotifyInfo; remainingTimes 2 is what leads
        // to the notice being shown.
        CloudData.write("accounts.json", "[{\"params\":{\"action\":\"bindNotifyInfo\"},\"response\":{\"success\":true,"
                + "\"result\":{\"smsNotification\":{\"remainingTimes\":2}}}}]");
        // Routing only records a started intent, so the test builds the activity itself from that
        // intent.
        Router.navigate(Router.build(app, "change_phone_email", null));
        // getNextStartedActivity removes the routed intent from the queue, so the next read
        // returns only what the dialog starts.
        Activity bound = Robolectric.buildActivity(
                com.tuya.smart.login.ui.activity.ChangeMobileEmailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        bound.findViewById(R.id.tv_mobile).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        // The title check shows that the dialog opened is the SMS notice and not some other alert.
        assertEquals(app.getString(R.string.ty_login_thirdparty_sms), shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Because the routing intent was already consumed, this is the intent sent by the positive
        // button.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeAccountVerifyActivity.class.getName(), next.getComponent().getClassName());
        bound.finish();
    }
}
