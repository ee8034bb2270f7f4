/*
 * Opens the account-completion screen through the "userInfoComplete" link and checks its feature
 * list and button. The list adapter must hold three rows, each a title and a line joined by a
 * newline. Clicking the complete button must start CompleteInformationActivity.
 */
package com.tuya.smart.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.tuya.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

/**
 * The account-completion screen lists what a complete account offers and goes on to binding.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoCompleteActivityTest {

    @Test
    public void completeNowGoesOnToBinding() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigation starts from the application context, so the start is recorded on the
        // application's shadow and read there.
        Router.navigate(app, "userInfoComplete");
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(UserInfoCompleteActivity.class, intent).setup().get();
        ListView features = screen.findViewById(R.id.lv_user_info_features);
        // the fixed first row, then the title/line pairs of the content string
        assertEquals(3, features.getAdapter().getCount());
        assertEquals("Complete your account\nBind a phone number or e-mail to keep this account", features.getAdapter().getItem(0));
        assertEquals("Sign in anywhere\nUse the same account on another phone", features.getAdapter().getItem(2));

        screen.findViewById(R.id.btn_user_info_complete).performClick();
        // This start comes from the screen itself, so it is read from the screen's own shadow, not
        // the application's.
        assertEquals(CompleteInformationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
