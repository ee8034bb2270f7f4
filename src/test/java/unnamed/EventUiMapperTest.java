/*
 * Maps one handled, urgent PropertyEvent with a remark and a video attachment through
 * EventUiMapper.toItem, then checks each converted field. It runs under plain JUnit, with no
 * Robolectric runner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tuya.property.eventcenter.domain.EventTarget;
import com.tuya.property.eventcenter.domain.PropertyEvent;
import com.tuya.property.eventcenter.view.ThemeColors;

import org.junit.Test;

import java.util.Collections;

public class EventUiMapperTest {

    @Test
    public void handledEventIsShownWithTheValuesTheConverterSet() {
        PropertyEvent event = new PropertyEvent();
        event.setEventCenterId("ev-2");
        event.setEventTypeName("Smoke alarm");
        event.setEventStatus(HandleStatus.HANDLED);
        event.setEventLevel(EventLevel.URGENT);
        event.setExecutorRemark("Checked, all fine");
        event.setFileList(Collections.singletonList(new EventTarget(EventFileType.VIDEO, "v.mp4")));

        EventItem item = new EventUiMapper().toItem(event);

        assertEquals("ev-2", item.getEventId());
        assertEquals("Smoke alarm", item.getTitle());
        assertTrue(item.isHandled());
        // The URGENT level and the HANDLED status both come out as ty_theme_color_m3.
        assertEquals(ThemeColors.ty_theme_color_m3, item.getLevelColor());
        assertEquals(ThemeColors.ty_theme_color_m3, item.getStatusColor());
        assertEquals("Checked, all fine", item.getHandleContent());
        // The attachment kind carries over from EventFileType.VIDEO to MediaKind.VIDEO on the
        // first image entry.
        assertEquals(MediaKind.VIDEO, item.getImages().get(0).getFileType());
    }
}
