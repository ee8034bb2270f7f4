/*
 * Robolectric tests press the withdraw button on a fresh copy of the compliance cloud data, once
 * with the stored answer and once after the withdraw answer is replaced by a refusal. Success is
 * read in three places: user.json can no longer be read, the sign-in screen was started, and the
 * screen is finishing.
 */
package com.tuya.safety.compliance.withdraw.consent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tuya.safety.compliance.ComplianceData;
import com.tuya.safety.compliance.R;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.login.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing consent signs the user out and goes back to sign-in; deleting the account is not offered on
 * this (business) platform.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawConsentActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloudData() throws Exception {
        ComplianceData.use(folder.newFolder("cloud"));
    }

    @Test
    public void withdrawSignsOutAndGoesToSignIn() {
        WithdrawConsentActivity screen = Robolectric.buildActivity(WithdrawConsentActivity.class).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tvSubtitle)).getText().toString().startsWith("You are withdrawing"));
        // The account-deleting option is hidden on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.tvLogoutAndClear).getVisibility());

        screen.findViewById(R.id.tvWithdrawAndExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After sign-out there is no user.json left to read in the copied data.
        assertNull(CloudData.read("user.json"));
        // The sign-in screen is started from the application rather than from this activity, so
        // the application's shadow holds the intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedWithdrawalKeepsTheUserSignedIn() {
        // Replaced in this test's copy only. The refusal's errorMsg becomes the toast, and the
        // user id stays in user.json.
        CloudData.write("tuya.m.base.admin.user.consent.withdraw.json",
                "{\"success\":false,\"errorCode\":\"BUSY\",\"errorMsg\":\"Try again later\"}");
        WithdrawConsentActivity screen = Robolectric.buildActivity(WithdrawConsentActivity.class).setup().get();
        screen.findViewById(R.id.tvWithdrawAndExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(CloudData.read("user.json").contains("u-alice"));
        assertFalse(screen.isFinishing());
    }
}
