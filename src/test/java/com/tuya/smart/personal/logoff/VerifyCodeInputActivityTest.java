package com.tuya.smart.personal.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.personal.ViewIds;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import unnamed.Router;

/**
 * Delete account: the code screen for a signed-in phone account; a refused code shows the cloud's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeInputActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloudData() throws Exception {
        File dir = folder.newFolder("cloud");
        String api = "tuya.industry.community.property.user.disable.json";
        Files.copy(new File(getClass().getResource("/cloud/logoff/" + api).toURI()).toPath(), dir.toPath().resolve(api));
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"mobile\":\"13800000001\",\"phoneCode\":\"86\"}");
    }

    @Test
    public void wrongCodeShowsTheReasonAndKeepsTheAccount() {
        // the log_off link (withdraw-consent screen) opens the code screen
        Bundle extras = new Bundle();
        extras.putString("paramsAccount", "13800000001");
        extras.putString("paramsCountryCode", "86");
        extras.putBoolean("paramsIsPhone", true);
        Router.navigate(Router.build(RuntimeEnvironment.getApplication(), "log_off", extras));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyCodeInputActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VerifyCodeInputActivity> controller = Robolectric.buildActivity(VerifyCodeInputActivity.class, intent).setup();
        VerifyCodeInputActivity screen = controller.get();
        assertEquals("Enter the verification code", ((TextView) screen.findViewById(ViewIds.tv_title)).getText().toString());

        TextView notReceive = screen.findViewById(ViewIds.tv_not_receive);
        EditText code = (EditText) ((android.view.ViewGroup) screen.findViewById(ViewIds.verification_code)).getChildAt(0);
        code.setText("123456");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("The verification code is wrong", notReceive.getText().toString());
        assertTrue(CloudData.read("user.json").contains("u-bob"));
        assertFalse(screen.isFinishing());
        // the resend countdown ticks on a thread until the screen is destroyed
        controller.destroy();
    }
}
