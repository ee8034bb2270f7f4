/*
 * Robolectric tests take a signed-in user through a password change and a change of the bound
 * phone number. Each flow starts at a route through LoginModuleAppTest.open, and next builds each
 * following screen from the intent the last tap started. Cloud responses come from an
 * accounts.json fixture copied into a temporary folder named by CloudData.PROPERTY. Writing
 * user.json marks the user as signed in. The last test replaces accounts.json so that sendCode
 * answers for the user's country code.
 */
package com.tuya.smart.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.login.R;
import com.tuya.smart.login.ui.activity.ChangeAccountVerifyActivity;
import com.tuya.smart.login.ui.activity.CompleteInformationActivity;
import com.tuya.smart.login.ui.activity.VerifyAccountActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.LoginConfig;

/**
 * A signed-in account changes its password, and its bound phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void signedInBob() throws Exception {
        // The fixture is copied into a fresh temporary folder for each test, so writes such as the
        // accounts.json replacement below never touch the source fixture or other tests.
        File dir = folder.newFolder("cloud");
        Files.copy(new File(getClass().getResource("/cloud/login/accounts.json").toURI()).toPath(),
                dir.toPath().resolve("accounts.json"));
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        // user.json holds the signed-in user's uid, mobile and phoneCode; the bind screen later
        // shows this mobile, and "+86" from phoneCode.
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"mobile\":\"13800000001\",\"phoneCode\":\"86\"}");
        app = RuntimeEnvironment.getApplication();
    }

    private Activity next() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void passwordChangeIsConfirmed() throws Exception {
        Activity change = LoginModuleAppTest.open(app, "modifyPassword", null);
        type(change, R.id.et_password, "Harbor88");
        change.findViewById(R.id.btn_done).performClick();
        // A successful change shows this toast and finishes the screen.
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void boundPhoneIsChangedAfterPasswordAndCode() throws Exception {
        Activity bound = LoginModuleAppTest.open(app, "change_phone_email", null);
        bound.findViewById(R.id.tv_mobile).performClick();

        // Each tap starts the next screen of the flow, which next builds from the started intent.
        Activity verifyPassword = next();
        assertTrue(verifyPassword instanceof ChangeAccountVerifyActivity);
        type(verifyPassword, R.id.et_password, "Harbor77");
        verifyPassword.findViewById(R.id.btn_next).performClick();

        Activity bind = next();
        assertTrue(bind instanceof CompleteInformationActivity);
        // The bind screen opens with the user's current mobile from user.json filled in.
        assertEquals("13800000001", ((EditText) bind.findViewById(R.id.et_account)).getText().toString());
        type(bind, R.id.et_account, "13900000002");
        bind.findViewById(R.id.btn_get_code).performClick();

        Activity code = next();
        assertTrue(code instanceof VerifyAccountActivity);
        type(code, R.id.et_code, "445566");
        code.findViewById(R.id.btn_submit).performClick();

        // Submitting the code finishes all four screens of the flow, and the stored user's mobile
        // becomes the new number.
        assertTrue(code.isFinishing());
        assertTrue(bind.isFinishing());
        assertTrue(verifyPassword.isFinishing());
        assertTrue(bound.isFinishing());
        assertEquals("13900000002", LoginConfig.getUser().getMobile());
    }

    @Test
    public void newNumberGetsItsCodeUnderTheUsersCountryCode() throws Exception {
        // Replaces the responses with two entries. The sendCode entry's params include countryCode
        // "86", the user's phoneCode, so reaching the code screen shows the request carried that
        // code.
        CloudData.write("accounts.json", "[{\"params\": {\"action\": \"setPassword\"}, \"response\": {\"success\": true}},"
                + "{\"params\": {\"action\": \"sendCode\", \"countryCode\": \"86\"}, \"response\": {\"success\": true}}]");
        LoginModuleAppTest.open(app, "change_phone_email", null).findViewById(R.id.tv_mobile).performClick();
        // Taps Next on the password check without typing a password; the replaced data answers
        // setPassword with success.
        next().findViewById(R.id.btn_next).performClick();

        Activity bind = next();
        assertEquals("+86", ((TextView) bind.findViewById(R.id.tv_country)).getText().toString());
        type(bind, R.id.et_account, "13900000002");
        bind.findViewById(R.id.btn_get_code).performClick();
        assertTrue(next() instanceof VerifyAccountActivity);
    }
}
