package com.tuya.smart.gzlminiapp.miniapp.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.MiniAppPreloader;
import unnamed.Router;

/**
 * A mini-app's link from the started program: it reaches the router and the open chain, which
 * stops at the framework signature check and shows its error.
 */
@RunWith(RobolectricTestRunner.class)
public class GZLAddMiniAppRouterTest {

    @Test
    public void theLinkRunsTheOpenChainAndItsFrameworkCheckErrorIsShown() throws InterruptedException {
        System.setProperty("cloud.data", getClass().getResource("/cloud/miniapp/open").getPath());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Router.navigate(host, "syteNo://miniApp?url=godzilla://tyvisitorapp/pages/index/index");
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("The mini-app could not be loaded (10002)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        // J2V8's natives don't load on the JVM: a runtime is still made, without its service layer, so its
        // framework load is answered at once (the pages run the framework themselves)
        MiniApp runtime = new MiniAppPreloader().obtainMiniApp();
        Boolean[] loaded = new Boolean[1];
        runtime.loadFramework(runtime, ok -> loaded[0] = ok);
        assertEquals(Boolean.TRUE, loaded[0]);
    }
}
