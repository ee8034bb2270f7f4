/*
 * Drives password sign-in through the router's "login" link, against accounts copied from test
 * resources into a temporary cloud data folder. Each test opens the screen with open, which asks
 * the router to navigate, takes the intent Robolectric recorded as started and builds that
 * activity class with it. type fills fields by view id before the sign-in button is clicked.
 * Results are read back from CloudData, where user.json appears only on success, and from the
 * error text view and the activity's finishing flag.
 */
package com.tuya.smart.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.login.R;
import com.tuya.smart.login.ui.activity.LoginActivity;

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
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import unnamed.Router;

/**
 * The "login" link through the router: password sign-in against the accounts of the cloud data.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginModuleAppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void cloudData() throws Exception {
        File dir = folder.newFolder("cloud");
        // Resolves the classpath resource to a file path, which requires the resources to lie on
        // disk rather than inside a jar.
        Path accounts = new File(getClass().getResource("/cloud/login/accounts.json").toURI()).toPath();
        // The resource is copied rather than pointed at, so a test can overwrite accounts.json in
        // the temp folder without touching the resource.
        Files.copy(accounts, dir.toPath().resolve("accounts.json"));
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens a link as the program does and builds the screen the router started. */
    static Activity open(Application app, String link, Bundle extras) throws Exception {
        // Router.build makes the request from the application, the link and the extras (null means
        // none), and navigate dispatches it.
        Router.navigate(Router.build(app, link, extras));
        // getNextStartedActivity removes the oldest recorded start, so it returns this
        // navigation's intent only if no earlier start was left unread.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened for " + link, intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity up to resumed and visible, so its views can be found and
        // clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void goodAccountSignsInAndLeavesForHome() throws Exception {
        Activity login = open(app, "login", null);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.et_account, "alice@example.com");
        type(login, R.id.et_password, "Garden2024");
        login.findViewById(R.id.btn_login).performClick();

        // A successful sign-in writes the user record holding the signed-in account's uid.
        assertTrue(CloudData.read("user.json").contains("u-alice"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServiceError() throws Exception {
        Activity login = open(app, "login", null);
        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, "harbor77");
        login.findViewById(R.id.btn_login).performClick();

        assertEquals("Incorrect account or password", ((TextView) login.findViewById(R.id.tv_error)).getText().toString());
        // No user.json is written on failure; the folder started without one, so read returns
        // null.
        assertNull(CloudData.read("user.json"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordWithNoRefusingCaseShowsNoData() throws Exception {
        // Swaps in another accounts set before the screen opens; the expected text is the cloud
        // layer's message for a call with no matching case.
        Files.copy(new File(getClass().getResource("/cloud/journey/accounts.json").toURI()).toPath(),
                new File(System.getProperty(CloudData.PROPERTY), "accounts.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        Activity login = open(app, "login", null);
        type(login, R.id.et_account, "alice@example.com");
        type(login, R.id.et_password, "Wrong2024");
        login.findViewById(R.id.btn_login).performClick();

        assertEquals("no cloud data for login", ((TextView) login.findViewById(R.id.tv_error)).getText().toString());
    }

    @Test
    public void emptyFieldKeepsSignInOff() throws Exception {
        // The account arrives through the "account" extra, so only the password field starts
        // empty.
        Bundle extras = new Bundle();
        extras.putString("account", "alice@example.com");
        Activity login = open(app, "login", extras);
        // The button is disabled while the password is empty and enabled once text is typed, so
        // the screen re-checks its fields as they change.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "Garden2024");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }
}
