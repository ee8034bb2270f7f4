// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.UploadData): one report to upload.
package com.huawei.hms.hatool;

import java.util.List;

public class UploadData {
    private DataEvent dataEvent;
    private EventRecord eventRecord;
    private ContentEvent contentEvent;
    private String label;
    private List<EventItem> events;

    public void setDataEvent(DataEvent dataEvent) {
        this.dataEvent = dataEvent;
    }

    public void setEventRecord(EventRecord eventRecord) {
        this.eventRecord = eventRecord;
    }

    public void setContentEvent(ContentEvent contentEvent) {
        this.contentEvent = contentEvent;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEvents(List<EventItem> events) {
        this.events = events;
    }
}
