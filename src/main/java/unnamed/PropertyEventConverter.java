/*
 * Turns event beans from the property event SDK into PropertyEvent domain objects. convertEvent
 * copies the summary fields and maps numeric status, level and priority codes to enums.
 * convertEventDetail applies the same mappings and adds source, device, executor and file fields,
 * and convertEvents runs convertEvent over a list. The class holds no state, so one instance can
 * serve any number of calls. Codes outside the known values never throw; each one falls through to
 * a default enum.
 */
package unnamed;

import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventBean;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventDetailBean;
import com.tuya.property.android.eventcenter.bean.TuyaPropertyEventFileBean;
import com.tuya.property.eventcenter.domain.EventTarget;
import com.tuya.property.eventcenter.domain.PropertyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件模块数据对象转换类
 */
public class PropertyEventConverter {

    /**
     * 转换事件对象
     */
    public PropertyEvent convertEvent(TuyaPropertyEventBean tEventBean) {
        PropertyEvent event = new PropertyEvent();
        event.setEventCenterId(tEventBean.getEventCenterId());
        event.setEventTypeName(tEventBean.getEventTypeName());
        // Status 3 gives MISTAKE, 2 gives HANDLED, and any other code, such as 0 or 1, gives
        // PENDING.
        HandleStatus handleStatus = tEventBean.getEventStatus() == 3 ? HandleStatus.MISTAKE :
                tEventBean.getEventStatus() == 2 ? HandleStatus.HANDLED : HandleStatus.PENDING;
        event.setEventStatus(handleStatus);
        event.setEventStatusStr(tEventBean.getEventStatusStr());
        event.setEventTime(tEventBean.getEventTime());
        event.setSpaceAddress(tEventBean.getSpaceAddress());
        // Levels 2, 3 and 4 map to MEDIUM, HIGH and URGENT; 1, 0 or an unknown 5 all end up as
        // LOW.
        EventLevel eventLevel = tEventBean.getEventLevel() == 2 ? EventLevel.MEDIUM :
                tEventBean.getEventLevel() == 3 ? EventLevel.HIGH :
                        tEventBean.getEventLevel() == 4 ? EventLevel.URGENT : EventLevel.LOW;
        event.setEventLevel(eventLevel);
        event.setEventLevelStr(tEventBean.getEventLevelStr());
        EventPriority eventPriority = tEventBean.getEventPriority() == 1 ? EventPriority.I :
                tEventBean.getEventPriority() == 2 ? EventPriority.II : tEventBean.getEventPriority() == 3 ? EventPriority.III : EventPriority.IV;
        event.setEventPriority(eventPriority);
        event.setEventPriorityStr(tEventBean.getEventPriorityStr());
        return event;
    }

    /**
     * 转换事件对象
     */
    public PropertyEvent convertEventDetail(TuyaPropertyEventDetailBean tEventDetailBean) {
        PropertyEvent event = new PropertyEvent();
        event.setEventCenterId(tEventDetailBean.getEventCenterId());
        event.setEventTypeName(tEventDetailBean.getEventTypeName());
        // These three mappings repeat those in convertEvent and must change together with them, or
        // the same event would carry different enums in list and detail form.
        HandleStatus handleStatus = tEventDetailBean.getEventStatus() == 3 ? HandleStatus.MISTAKE :
                tEventDetailBean.getEventStatus() == 2 ? HandleStatus.HANDLED : HandleStatus.PENDING;
        event.setEventStatus(handleStatus);
        event.setEventStatusStr(tEventDetailBean.getEventStatusStr());
        event.setEventTime(tEventDetailBean.getEventTime());
        event.setSpaceAddress(tEventDetailBean.getSpaceAddress());
        EventLevel eventLevel = tEventDetailBean.getEventLevel() == 2 ? EventLevel.MEDIUM :
                tEventDetailBean.getEventLevel() == 3 ? EventLevel.HIGH :
                        tEventDetailBean.getEventLevel() == 4 ? EventLevel.URGENT : EventLevel.LOW;
        event.setEventLevel(eventLevel);
        event.setEventLevelStr(tEventDetailBean.getEventLevelStr());
        EventPriority eventPriority = tEventDetailBean.getEventPriority() == 1 ? EventPriority.I :
                tEventDetailBean.getEventPriority() == 2 ? EventPriority.II : tEventDetailBean.getEventPriority() == 3 ? EventPriority.III : EventPriority.IV;
        event.setEventPriority(eventPriority);
        event.setEventPriorityStr(tEventDetailBean.getEventPriorityStr());
        event.setEventSourceStr(tEventDetailBean.getEventSourceStr());
        // 文件目标列表
        if (tEventDetailBean.getFileList() != null) {
            List<EventTarget> eventTargets = new ArrayList<>();
            for (TuyaPropertyEventFileBean eventFileBean : tEventDetailBean.getFileList()) {
                // File type 1 is a picture; any other value, such as 2, is treated as video.
                EventFileType fileType = eventFileBean.getFileType() == 1 ? EventFileType.PICTURE : EventFileType.VIDEO;
                EventTarget eventTarget = new EventTarget(fileType, eventFileBean.getFileAddress());
                eventTargets.add(eventTarget);
            }
            event.setFileList(eventTargets);
        }
        event.setDeviceName(tEventDetailBean.getDeviceName());
        event.setExecutorName(tEventDetailBean.getExecutorName());
        event.setExecutorTime(tEventDetailBean.getExecutorTime());
        event.setExecutorRemark(tEventDetailBean.getExecutorRemark());
        event.setExecutorRemarkImgList(tEventDetailBean.getExecutorRemarkImgList());
        return event;
    }

    /**
     * 转换事件对象列表
     */
    public List<PropertyEvent> convertEvents(List<TuyaPropertyEventBean> eventBeans) {
        List<PropertyEvent> events = new ArrayList<>();
        // Uses the summary conversion, so file, device and executor fields stay unset. Results
        // keep input order, and a null list throws NullPointerException because, unlike the
        // project converter, no null check is made.
        for (TuyaPropertyEventBean tEventBean : eventBeans) {
            events.add(convertEvent(tEventBean));
        }
        return events;
    }
}
