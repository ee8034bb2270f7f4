/*
 * Runs UniqueCodeCheck as the head of a two-link chain whose next link only records the params it
 * receives. Results are read from two references: passed is set when the check hands on, and
 * answered is set when it answers the caller's callback and stops the chain. run returns the
 * check's first result and then polls until one of the references is set, because a code lookup
 * returns WAITING and finishes later. Cloud answers come from the resource folder named by the
 * cloud.data property.
 */
package com.tuya.smart.gzlminiapp.core.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The first check of a mini-app open: an entrance code becomes the app, its version and page. */
@RunWith(RobolectricTestRunner.class)
public class UniqueCodeCheckTest {
    /**
     * Written from callbacks that may run off the test thread, and read after the polling loop.
     */
    private final AtomicReference<CheckHandler.CheckParams> passed = new AtomicReference<>();
    private final AtomicReference<CheckOutcome> answered = new AtomicReference<>();

    /**
     * Returns SUCCESS without touching the callback, so on a hand-off answered stays null.
     */
    private final CheckHandler next = new CheckHandler() {
        @Override
        public CheckResult doCheck(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
            passed.set(params);
            return CheckResult.SUCCESS;
        }
    };

    @Before
    public void cloud() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/miniapp/entrance").getPath());
    }

    private CheckResult run(CheckHandler.CheckParams params) throws InterruptedException {
        CheckHandler check = new UniqueCodeCheck();
        check.setNextHandler(next);
        CheckResult result = check.execute(params, answered::set);
        // Polls at most 100 times at 20 ms, about two seconds. The loop stops as soon as the first
        // result is not WAITING or either reference is set. Each round idles the main looper so
        // that posted results are delivered.
        for (int i = 0; i < 100 && result == CheckResult.WAITING && passed.get() == null && answered.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    /**
     * The code goes into the uniqueCode extra and the id is null, so the check has to resolve the
     * app id itself.
     */
    private static MiniApp appWithCode(String code) {
        Bundle extras = new Bundle();
        extras.putString("uniqueCode", code);
        return new MiniApp(null, extras);
    }

    @Test
    public void anEntranceCodeFromTheCloudOpensItsAppAtItsPage() throws InterruptedException {
        MiniApp app = appWithCode("VISIT01");
        CheckHandler.CheckParams params = CheckHandler.CheckParams.create(app);
        // WAITING because the lookup answers later; the same params object then reaches the next
        // link.
        assertEquals(CheckResult.WAITING, run(params));
        assertSame(params, passed.get());
        assertEquals("tyvisitorapp", app.getMiniAppId());
        assertEquals("pages/visit/index", app.getExtras().getString("path"));
        // The resolved version is stored in extraInfo, the page in the path extra, and the id on
        // the app.
        assertEquals("1.2.0", params.extraInfo);
        // The app is registered with the manager under its resolved id.
        assertSame(app, MiniAppManager.getInstance().getMiniApp("tyvisitorapp", null));
        assertNull(answered.get());
    }

    @Test
    public void anExpiredCodeStopsTheChainWithTheCloudsMessage() throws InterruptedException {
        MiniApp app = appWithCode("OLD99");
        run(CheckHandler.CheckParams.create(app));
        assertNotNull(answered.get());
        assertFalse(answered.get().success);
        assertEquals("This code has expired", answered.get().errorMessage);
        assertNull(passed.get());
        // On failure the app keeps its null id.
        assertNull(app.getMiniAppId());
    }

    @Test
    public void aCodeTheCloudDoesNotKnowFailsWithTheLoadErrorText() throws InterruptedException {
        run(CheckHandler.CheckParams.create(appWithCode("GONE42")));
        assertFalse(answered.get().success);
        // The message is resolved against a Context and carries the code 10009.
        assertEquals("The mini-app could not be loaded (10009)",
                answered.get().resolveMessage(org.robolectric.RuntimeEnvironment.getApplication()));
    }

    @Test
    public void withoutACodeTheAppOpensUnderItsOwnIdAndTheChainGoesOn() throws InterruptedException {
        MiniApp app = new MiniApp("tyrepairapp", new Bundle());
        // With no code the first result is already SUCCESS, so the hand-off happens at once.
        assertEquals(CheckResult.SUCCESS, run(CheckHandler.CheckParams.create(app)));
        assertSame(app, MiniAppManager.getInstance().getMiniApp("tyrepairapp", null));
    }
}
