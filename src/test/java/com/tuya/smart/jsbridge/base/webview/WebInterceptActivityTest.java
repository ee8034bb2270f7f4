/*
 * Robolectric tests of the intercept screen started with an "interceptUrl" extra. One checks the
 * tip texts and that Continue starts an ACTION_VIEW intent carrying the whole address. The other
 * checks that the screen stays open when no activity can take the address.
 */
package com.tuya.smart.jsbridge.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tuya.smart.jsbridge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The intercept page shows a shortened address and opens the whole one on Continue. */
@RunWith(RobolectricTestRunner.class)
public class WebInterceptActivityTest {
    @Test
    public void aLongAddressIsShortenedButContinueOpensItWhole() {
        String url = "https://example.com/a/very/long/path/to/a/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebInterceptActivity.class).putExtra("interceptUrl", url);
        WebInterceptActivity activity = Robolectric.buildActivity(WebInterceptActivity.class, intent).setup().get();
        // Here the first 30 characters of the address are kept, followed by "..." after the
        // "Address: " label.
        assertEquals("Address: https://example.com/a/very/lon...",
                ((TextView) activity.findViewById(R.id.ty_web_url_intercept_tip2)).getText().toString());
        assertEquals("This page is not part of Property.",
                ((TextView) activity.findViewById(R.id.ty_web_url_intercept_tip)).getText().toString());
        activity.findViewById(R.id.ty_web_url_intercept_confirm).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    @Test
    public void continueWithAnAddressNoAppOpensKeepsTheScreen() {
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // screen has to survive that failed start and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebInterceptActivity.class).putExtra("interceptUrl", "otherapp://open/page");
        WebInterceptActivity activity = Robolectric.buildActivity(WebInterceptActivity.class, intent).setup().get();
        activity.findViewById(R.id.ty_web_url_intercept_confirm).performClick();
        assertFalse(activity.isFinishing());
    }
}
