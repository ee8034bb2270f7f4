/*
 * Covers the delete-account code screen against cloud data in a temporary folder. A canned disable
 * response is copied from test resources, and user.json describes a signed-in phone account. The
 * log_off route is followed to capture the intent and build the screen. The first case waits for
 * the resend text, types a code, and checks the error and the cleared input. Another case feeds a
 * failure straight into LogoffResultCollector through a blocking coroutine. A third replaces
 * PropertyUserBusiness.sendCode with a shadow to capture the code request's arguments.
 */
package com.tuya.smart.personal.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.safety.compliance.base.bean.TuyaResult;
import com.tuya.smart.android.network.Business;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.PropertyUserBusiness;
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
        // Copied in under its API name, so submitting a code gets this file's answer; its content
        // decides the refusal text checked below.
        Files.copy(new File(getClass().getResource("/cloud/logoff/" + api).toURI()).toPath(), dir.toPath().resolve(api));
        // Set before CloudData.write, so the user record lands in the same folder as the copied
        // response.
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        // phoneCode and mobile are joined with a dash in the resend text checked below.
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"username\":\"13800000001\",\"mobile\":\"13800000001\",\"phoneCode\":\"86\"}");
    }

    @Test
    public void wrongCodeShowsTheReasonAndKeepsTheAccount() throws Exception {
        // the log_off link opens the code screen with no extras, as the withdraw-consent screen does
        Router.navigate(Router.build(RuntimeEnvironment.getApplication(), "log_off"));
        // Router starts the activity from the application context, so the intent is taken from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyCodeInputActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VerifyCodeInputActivity> controller = Robolectric.buildActivity(VerifyCodeInputActivity.class, intent).setup();
        VerifyCodeInputActivity screen = controller.get();
        assertEquals("Enter the verification code", ((TextView) screen.findViewById(ViewIds.tv_title)).getText().toString());

        // the countdown thread writes where the code went
        TextView info = screen.findViewById(ViewIds.tv_info_resend);
        // Polls up to 100 times, 20 ms apart (about 2 s), and stops early once text appears; each
        // idle runs what the countdown thread posted.
        for (int i = 0; i < 100 && info.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The actual text is the assertion message, so a failure shows what was written; only the
        // prefix is fixed.
        assertTrue(info.getText().toString(), info.getText().toString().startsWith("The code was sent to your phone 86-13800000001 "));

        TextView error = screen.findViewById(ViewIds.tv_error_msg);
        EditText code = (EditText) ((android.view.ViewGroup) screen.findViewById(ViewIds.verification_code)).getChildAt(0);
        // Setting the text alone submits the code with no button press, and idling delivers the
        // refusal.
        code.setText("123456");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("The verification code is wrong", error.getText().toString());
        // the code is cleared a second later; the reason stays
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("", code.getText().toString());
        assertEquals("The verification code is wrong", error.getText().toString());
        // After a refused code the user record is still present and the screen is not finishing.
        assertTrue(CloudData.read("user.json").contains("u-bob"));
        assertFalse(screen.isFinishing());
        // the resend countdown ticks on a thread until the screen is destroyed
        controller.destroy();
    }

    @Test
    public void aRefusedCodeRequestShowsTheReason() throws Exception {
        ActivityController<VerifyCodeInputActivity> controller = Robolectric.buildActivity(VerifyCodeInputActivity.class).setup();
        VerifyCodeInputActivity screen = controller.get();
        LogoffResultCollector collector = new LogoffResultCollector(screen);
        // emit is a suspend function; runBlocking supplies the continuation so Java can call it
        // and wait for it on this thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> collector.emit(new TuyaResult.Failure("FREQUENT", "Too many code requests"), continuation));
        assertEquals("Too many code requests", ((TextView) screen.findViewById(ViewIds.tv_error_msg)).getText().toString());
        controller.destroy();
    }

    @Test
    @Config(shadows = CodeCall.class)
    public void openingTheLinkSendsTheCodeToTheAccount() {
        Router.navigate(Router.build(RuntimeEnvironment.getApplication(), "log_off"));
        // The shadow records the call instead of sending it: country code, account and code type
        // 2, joined by spaces.
        assertEquals("86 13800000001 2", CodeCall.sent);
    }

    /** Notes the code call (tuya.industry.community.property.user.get.code) made by the program. */
    @Implements(PropertyUserBusiness.class)
    public static class CodeCall {
        /**
         * Static so the test can read what the shadow instance recorded; it is not reset between
         * tests.
         */
        static String sent;

        @Implementation
        protected void sendCode(String countryCode, String account, String codeType, Business.ResultListener<Boolean> listener) {
            sent = countryCode + " " + account + " " + codeType;
        }
    }
}
