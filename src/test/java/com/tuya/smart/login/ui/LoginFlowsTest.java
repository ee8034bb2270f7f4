/*
 * Robolectric tests run the register, forgotten password and code sign-in flows, each from its
 * route opened with LoginModuleAppTest.open through every screen it starts. next builds the screen
 * the last tap started, and enterCodeAndPassword covers the shared code then set-password steps.
 * Cloud responses come from an accounts.json fixture copied into a temporary folder named by
 * CloudData.PROPERTY. After a sign-in, the tests read user.json from that folder to find the
 * signed-in uid.
 */
package com.tuya.smart.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.login.R;
import com.tuya.smart.login.ui.activity.LoginActivity;
import com.tuya.smart.login.ui.activity.SetPasswordActivity;
import com.tuya.smart.login.ui.activity.VerifyAccountActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Register, forgotten password and code sign-in, each from its link to its result.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void cloudData() throws Exception {
        File dir = folder.newFolder("cloud");
        // Only accounts.json is copied into a fresh folder, so each test starts with no user.json
        // and therefore no signed-in user.
        Files.copy(new File(getClass().getResource("/cloud/login/accounts.json").toURI()).toPath(),
                dir.toPath().resolve("accounts.json"));
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        app = RuntimeEnvironment.getApplication();
    }

    /** The screen the last tap opened. */
    private Activity next() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The class is loaded by name from the started intent and built with that intent, so the
        // screen gets the extras the previous one sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Code screen, then set-password screen: returns the set-password screen after "Done". */
    private Activity enterCodeAndPassword(String code, String password) throws Exception {
        Activity verify = next();
        // Both screens are checked by type, so a flow that skips or reorders the code and password
        // steps fails here.
        assertTrue(verify instanceof VerifyAccountActivity);
        type(verify, R.id.et_code, code);
        verify.findViewById(R.id.btn_submit).performClick();
        Activity setPassword = next();
        assertTrue(setPassword instanceof SetPasswordActivity);
        type(setPassword, R.id.et_password, password);
        setPassword.findViewById(R.id.btn_done).performClick();
        return setPassword;
    }

    @Test
    public void registerEndsOnSignInWithTheNewAccount() throws Exception {
        Activity register = LoginModuleAppTest.open(app, "registernew", null);
        type(register, R.id.et_account, "carol@example.com");
        register.findViewById(R.id.btn_get_code).performClick();
        enterCodeAndPassword("246810", "Spring2025");

        // Registration ends on the sign-in screen with the new account already filled in.
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        assertEquals("carol@example.com", ((EditText) login.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetAndSignsIn() throws Exception {
        Activity forgot = LoginModuleAppTest.open(app, "forgotPassword", null);
        type(forgot, R.id.et_account, "alice@example.com");
        forgot.findViewById(R.id.btn_get_code).performClick();
        Activity setPassword = enterCodeAndPassword("135790", "Meadow2025");

        // A reset also signs in: user.json now holds the account's uid, and the set-password
        // screen finishes.
        assertTrue(CloudData.read("user.json").contains("u-alice"));
        assertTrue(setPassword.isFinishing());
    }

    @Test
    public void codeSignInSignsIn() throws Exception {
        Activity codeLogin = LoginModuleAppTest.open(app, "verifyCodeLogin", null);
        type(codeLogin, R.id.et_account, "13800000001");
        codeLogin.findViewById(R.id.btn_get_code).performClick();
        // Code sign-in has no set-password step, so submitting the code on this screen signs in
        // directly.
        Activity verify = next();
        type(verify, R.id.et_code, "112233");
        verify.findViewById(R.id.btn_submit).performClick();

        assertTrue(CloudData.read("user.json").contains("u-bob"));
        assertTrue(verify.isFinishing());
    }
}
