/*
 * Checks that PageTracker's shared instance records the activities passed to trackActivity as a
 * page stack in the EventBean it builds. The two empty nested activities only supply distinct
 * simple class names for the stack string.
 */
package com.syteno.netaudit.event;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The application tracks the pages the user goes through: the last three, newest last. */
@RunWith(RobolectricTestRunner.class)
public class PageTrackerTest {
    public static class FirstPage extends AppCompatActivity {
    }

    public static class WebPage extends AppCompatActivity {
    }

    @Test
    public void theStackKeepsTheLastThreePagesAndAWebPageGetsThePendingUrl() {
        // getInstance returns a shared tracker, so the pending URL set here stays on it for the
        // calls below.
        PageTracker tracker = PageTracker.getInstance();
        tracker.setPendingUrl("https://example.com/help");
        Activity first = Robolectric.buildActivity(FirstPage.class).get();
        tracker.trackActivity(first);
        tracker.trackActivity(first);
        tracker.trackActivity(first);
        // Four calls leave three entries: the first FirstPage falls off, and WebPage is newest and
        // current.
        tracker.trackActivity(Robolectric.buildActivity(WebPage.class).get());

        EventBean event = tracker.getEventBean();
        assertEquals("FirstPage/FirstPage/WebPage", event.pageStack);
        assertEquals("WebPage", event.currentPage);
        // The test expects source 2 and the pending URL when the current page is WebPage and a URL
        // was pending.
        assertEquals(2, event.source);
        assertEquals("https://example.com/help", event.url);
    }
}
