/*
 * Queries EventCenterGateway over a real EventCenterRepositoryImpl with a page request for
 * community c1. The tests check how the chosen handle status and sort order show up in the first
 * returned event. Before each test the cloud.data property is set to the event fixture folder, and
 * the query helper collects the success callback after draining the main looper.
 */
package com.tuya.property.eventcenter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.property.eventcenter.domain.PagedResult;
import com.tuya.property.eventcenter.domain.PropertyEvent;
import com.tuya.property.eventcenter.domain.callback.IPropertyEventCenterResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventCenterGateway;
import unnamed.EventLevel;
import unnamed.EventListRequest;
import unnamed.EventPriority;
import unnamed.EventPriorityLevel;
import unnamed.HandleStatus;

@RunWith(RobolectricTestRunner.class)
public class EventCenterRepositoryTest {

    @Before
    public void setUp() throws Exception {
        // Going through a URI and a File decodes percent escapes such as %20, which URL.getPath
        // would leave in the path.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/event").toURI()).getPath());
    }

    @Test
    public void pendingEventsByLevelAskForPendingAndLevelCodes() {
        PagedResult<List<PropertyEvent>> page = query(HandleStatus.PENDING, EventPriorityLevel.LEVEL);
        // A first page of size 15 reports that more pages exist.
        assertTrue(page.isHasMore());
        PropertyEvent event = page.getData().get(0);
        assertEquals("e1", event.getEventCenterId());
        assertEquals(HandleStatus.PENDING, event.getEventStatus());
        assertEquals(EventLevel.URGENT, event.getEventLevel());
        assertEquals(EventPriority.I, event.getEventPriority());
    }

    @Test
    public void handledEventsByReportTimeAskForTheOtherCodesAndReadAFalseReport() {
        // The first event of a handled query comes back with status MISTAKE, not HANDLED, so such
        // a query also returns misreported events.
        PagedResult<List<PropertyEvent>> page = query(HandleStatus.HANDLED, EventPriorityLevel.REPORT_TIME);
        PropertyEvent event = page.getData().get(0);
        assertEquals("Smoke alarm", event.getEventTypeName());
        assertEquals(HandleStatus.MISTAKE, event.getEventStatus());
        assertEquals(EventLevel.MEDIUM, event.getEventLevel());
        assertEquals(EventPriority.III, event.getEventPriority());
    }

    private static PagedResult<List<PropertyEvent>> query(HandleStatus status, EventPriorityLevel sort) {
        EventListRequest request = new EventListRequest();
        request.setCommunityId("c1");
        request.setStatus(status);
        request.setPriorityLevel(sort);
        request.setPageNo(1);
        request.setPageSize(15);
        // The anonymous callback fills this final list, which lets the helper see whether success
        // fired and how many times.
        final List<PagedResult<List<PropertyEvent>>> pages = new ArrayList<>();
        new EventCenterGateway(new EventCenterRepositoryImpl()).queryEventList(request,
                new IPropertyEventCenterResultCallback<PagedResult<List<PropertyEvent>>>() {
                    @Override
                    public void onSuccess(PagedResult<List<PropertyEvent>> result) {
                        pages.add(result);
                    }

                    @Override
                    public void onFailure(String code, String detail) {
                    }
                });
        // Runs anything the gateway posted to the main looper, so a posted callback has arrived
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one page is expected: zero means a failure or no delivery, and two would mean a
        // repeated delivery.
        assertEquals(1, pages.size());
        return pages.get(0);
    }
}
