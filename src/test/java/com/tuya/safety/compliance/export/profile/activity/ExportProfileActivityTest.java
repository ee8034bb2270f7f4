/*
 * Robolectric tests walk the personal-data export flow: the e-mail screen, the code screen it
 * starts, and the confirmation screen. Each test starts from a fresh copy of the compliance cloud
 * data. After a click or typed text, the main looper is idled so that posted work, such as cloud
 * answers and the start of the next screen, takes effect. next reads the intent a screen started
 * and opens that screen with it, so the extras carry over; open records each screen so it is
 * destroyed after the test.
 */
package com.tuya.safety.compliance.export.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.safety.compliance.ComplianceData;
import com.tuya.safety.compliance.R;
import com.tuya.safety.compliance.activity.VerifyCodeInputActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Export of the personal data by e-mail: the address, the code sent there, the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportProfileActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloudData() throws Exception {
        // A new folder per test means every test starts from the unchanged resource data.
        ComplianceData.use(folder.newFolder("cloud"));
    }

    private static void idle() {
        // Runs every task queued on the main looper; the tests call it after each action whose
        // effect is posted there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code screens tick their resend countdown on a thread until they are destroyed. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void destroyScreens() {
        // Only screens opened through open are in this list; the e-mail screens built directly in
        // the tests are not destroyed here.
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // If from started nothing, Robolectric returns null here and the next line throws, failing
        // the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static EditText codeInput(Activity screen) {
        // The code field is a container whose first child is the editable text.
        return (EditText) ((ViewGroup) screen.findViewById(R.id.verification_code)).getChildAt(0);
    }

    @Test
    public void emailAndCodeLeadToTheExport() {
        ExportProfileActivity email = Robolectric.buildActivity(ExportProfileActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.editEmail)).setText("alice@example.com");
        email.findViewById(R.id.tvConfirm).performClick();
        // The request's outcome is posted to the main looper, so it must run before the next
        // screen is looked for.
        idle();

        VerifyCodeInputActivity code = next(email, VerifyCodeInputActivity.class);
        assertEquals("alice@example.com", code.getIntent().getStringExtra("paramsAccount"));
        // No button is pressed: entering all six digits is enough for the code screen to check the
        // code and move on once the looper idles.
        codeInput(code).setText("246810");
        idle();

        ExportProfileConfirmActivity confirm = next(code, ExportProfileConfirmActivity.class);
        // The code screen finishes itself when it starts the confirmation.
        assertTrue(code.isFinishing());
        assertEquals("alice@example.com", ((TextView) confirm.findViewById(R.id.tvEmail)).getText().toString());
        confirm.findViewById(R.id.tvConfirm).performClick();
        idle();
        assertEquals("Export requested", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void sendIsOfferedOnlyForAnAddressWithAtAndDot() {
        ExportProfileActivity email = Robolectric.buildActivity(ExportProfileActivity.class).setup().get();
        EditText input = email.findViewById(R.id.editEmail);
        View send = email.findViewById(R.id.tvConfirm);
        // Each refused address lacks one of the two marks: the first has no dot, the second no at
        // sign; only the third has both.
        input.setText("alice@example");
        assertFalse(send.isEnabled());
        input.setText("alice.example.com");
        assertFalse(send.isEnabled());
        input.setText("bob@example.com");
        assertTrue(send.isEnabled());
    }

    @Test
    public void anAddressTheCloudRefusesShowsItsReason() {
        ExportProfileActivity email = Robolectric.buildActivity(ExportProfileActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.editEmail)).setText("bob@example.com");
        // The copied cloud data refuses this address, so the screen shows the cloud's reason in
        // tvError and starts nothing.
        email.findViewById(R.id.tvConfirm).performClick();
        idle();

        TextView error = email.findViewById(R.id.tvError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No account uses this e-mail address", error.getText().toString());
        assertEquals(null, shadowOf(email).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeShowsTheReasonAndStays() {
        // The code screen is opened on its own, with the address extra the e-mail screen would
        // pass; setClassName gives the intent its component.
        Intent intent = new Intent().putExtra("paramsAccount", "alice@example.com");
        intent.setClassName("com.tuya.smart", VerifyCodeInputActivity.class.getName());
        VerifyCodeInputActivity code = open(VerifyCodeInputActivity.class, intent);
        // The copied data rejects this code, so the screen shows the reason, stays open and starts
        // nothing.
        codeInput(code).setText("111111");
        idle();

        assertEquals("The verification code is wrong",
                ((TextView) code.findViewById(R.id.tv_error_msg)).getText().toString());
        assertFalse(code.isFinishing());
        assertEquals(null, shadowOf(code).getNextStartedActivity());
    }
}
