/*
 * Navigates from a live activity to a custom-scheme link and checks the intent that gets started.
 * The link's host picks the screen, and its query parameters become string extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tuya.smart.login.ui.activity.VerifyCodeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Test
    public void aLinkReachesItsRouterAndScreenWithItsParams() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "SYTENO://verifyCodeLogin?account=a@b.c");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyCodeLoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a@b.c", started.getStringExtra("account"));
    }
}
