/*
 * Two independent checks. StatTracker forwards an event id and its values to the recording stats
 * service. LogoutNoticeBusiness reads the logout notice from the cloud data folder and hands the
 * parsed bean to the listener's onSuccess.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.login_privacy.bean.LogoutNoticeBean;
import com.tuya.smart.statapi.RecordingStatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Stats events reach the registered stats service; the logout notice comes from the cloud. */
@RunWith(RobolectricTestRunner.class)
public class StatsAndNoticeTest {
    @Test
    public void statTrackerRecordsTheEventWithTheStatsService() {
        // The recorded event list is shared across tests, so it is cleared first and the event
        // under test ends up at index 0.
        RecordingStatService.events().clear();
        StatTracker.INSTANCE.trackEvent("page_open", Collections.singletonMap("page", "home"));

        RecordingStatService.Event event = RecordingStatService.events().get(0);
        assertEquals("page_open", event.id);
        assertEquals("home", event.values.get("page"));
    }

    @Test
    public void logoutNoticeIsFetchedFromTheCloud() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/services/logout").getPath());
        // A one-element array lets the anonymous listener store the bean, because a local captured
        // by it must be effectively final.
        final LogoutNoticeBean[] notice = new LogoutNoticeBean[1];
        new LogoutNoticeBusiness().fetchLogoutNotice(new Business.ResultListener<LogoutNoticeBean>() {
            @Override
            public void onFailure(BusinessResponse response, LogoutNoticeBean bean, String api) {
            }

            @Override
            public void onSuccess(BusinessResponse response, LogoutNoticeBean bean, String api) {
                notice[0] = bean;
            }
        });
        // Idling the main looper runs the pending callback before the asserts read notice[0]. If
        // onFailure is called instead, notice[0] stays null and the asserts below throw.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Account closing", notice[0].getTitle());
        assertEquals("I understand", notice[0].getButtonText());
    }
}
