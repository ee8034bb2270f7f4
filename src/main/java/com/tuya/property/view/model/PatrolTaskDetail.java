/*
 * Holds what the execute page shows for one patrol point: the progress bar and its text, the
 * labels of the previous and next buttons, the check result with its abnormal note, and the
 * reported event items. Each field has a plain getter and setter. Nothing is computed, checked or
 * copied, and a field that is never set keeps its Java default, null or 0.
 */
package com.tuya.property.view.model;

import com.tuya.property.patrol.domain.data.PatrolEventItem;
import java.util.List;
import unnamed.DeviceStatus;

/**
 * State of the execute page for the current point.
 */
public class PatrolTaskDetail {
    /**
     * A CharSequence, so styled text can be stored as it is, not only a plain String.
     */
    private CharSequence progressText;
    private int max;
    /**
     * No setter ties this to max; keeping it within 0 to max is up to whoever fills the object.
     */
    private int progress;
    private String buttonPreText;
    private String buttonNextText;
    private DeviceStatus checkStatus;
    private String abnormalNote;
    private List<PatrolEventItem> eventItems;

    public CharSequence getProgressText() {
        return progressText;
    }

    public void setProgressText(CharSequence progressText) {
        this.progressText = progressText;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getButtonPreText() {
        return buttonPreText;
    }

    public void setButtonPreText(String buttonPreText) {
        this.buttonPreText = buttonPreText;
    }

    public String getButtonNextText() {
        return buttonNextText;
    }

    public void setButtonNextText(String buttonNextText) {
        this.buttonNextText = buttonNextText;
    }

    public DeviceStatus getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(DeviceStatus checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getAbnormalNote() {
        return abnormalNote;
    }

    public void setAbnormalNote(String abnormalNote) {
        this.abnormalNote = abnormalNote;
    }

    public List<PatrolEventItem> getEventItems() {
        return eventItems;
    }

    public void setEventItems(List<PatrolEventItem> eventItems) {
        this.eventItems = eventItems;
    }
}
