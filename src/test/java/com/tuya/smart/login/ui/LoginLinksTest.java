/*
 * Checks that every login-module link the router knows opens the activity it names, with a
 * signed-in user already in the cloud data folder. A before-step points CloudData at a fresh
 * temporary folder and writes a user record there. The test then passes each link/class-name pair
 * through LoginModuleAppTest.open and compares the simple class name of the activity that was
 * built.
 */
package com.tuya.smart.login.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.tuya.smart.android.network.CloudData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Each link of the login module opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLinksTest {

    /**
     * Gives each test a new empty folder, so cloud data written by one test never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signedIn() throws Exception {
        File dir = folder.newFolder("cloud");
        // The property is set before the write, so CloudData.write puts user.json into this test's
        // folder.
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        // A stored user record, so any screen that reads the signed-in user finds one.
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"mobile\":\"13800000001\",\"phoneCode\":\"86\"}");
    }

    @Test
    public void everyLinkOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each row is {link, expected activity simple name}, ten rows in all.
        String[][] links = {
                {"login", "LoginActivity"},
                {"registernew", "RegisterActivity"},
                {"modifyPasswordVerify", "VerifyAccountActivity"},
                {"modifyPasswordSet", "SetPasswordActivity"},
                {"forgotPassword", "ForgetPasswordActivity"},
                {"completeInformation", "CompleteInformationActivity"},
                {"change_phone_email", "ChangeMobileEmailActivity"},
                {"changeAccountVerify", "ChangeAccountVerifyActivity"},
                {"modifyPassword", "ChangePasswordActivity"},
                {"verifyCodeLogin", "VerifyCodeLoginActivity"},
        };
        for (String[] link : links) {
            // open already asserts that some start was recorded, so a link with no route fails
            // there with the link in its message.
            Activity screen = LoginModuleAppTest.open(app, link[0], null);
            // The link is the failure message, so a mismatch names the row that failed.
            assertEquals(link[0], link[1], screen.getClass().getSimpleName());
        }
    }
}
