/*
 * Mutable bean for one point of a patrol task, as returned by the repositories. It holds task and
 * report ids, device identities, the report result, remark, location, events, a check list and two
 * time values. PicturePatrolDetail extends it with picture fields. Every field starts null or 0
 * and is filled through setters, and the lists are held as given, not copied.
 */
package com.tuya.property.patrol.domain.data;

import java.util.List;
import unnamed.DeviceStatus;

/**
 * One point of a patrol task as the cloud reports it (a camera for video patrols).
 */
public class PatrolDetail {
    private String patrolTaskId;
    private String patrolTaskName;
    private String reportDetailId;
    private String deviceId;
    private String monitorDeviceId;
    private String deviceName;
    /**
     * Shares the DeviceStatus type with PatrolTaskItem.status.
     */
    private DeviceStatus reportResult;
    private String remark;
    private String installLocation;
    /**
     * Uses the same PatrolEventItem type as PatrolTaskItem.eventList, so the list can be passed
     * across without converting items.
     */
    private List<PatrolEventItem> eventList;
    /**
     * Plain text entries that are null until setCheckList is called, so callers check for null
     * before iterating.
     */
    private List<String> checkList;
    /**
     * Named like BasePatrolTask.subTime, though no unit is fixed by this class.
     */
    private long subTime;
    /**
     * A plain long with no unit set by this class, and 0 until it is set.
     */
    private long taskExecuteDuration;

    public String getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(String patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
    }

    public String getPatrolTaskName() {
        return patrolTaskName;
    }

    public void setPatrolTaskName(String patrolTaskName) {
        this.patrolTaskName = patrolTaskName;
    }

    public String getReportDetailId() {
        return reportDetailId;
    }

    public void setReportDetailId(String reportDetailId) {
        this.reportDetailId = reportDetailId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMonitorDeviceId() {
        return monitorDeviceId;
    }

    public void setMonitorDeviceId(String monitorDeviceId) {
        this.monitorDeviceId = monitorDeviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public DeviceStatus getReportResult() {
        return reportResult;
    }

    public void setReportResult(DeviceStatus reportResult) {
        this.reportResult = reportResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }

    public List<PatrolEventItem> getEventList() {
        return eventList;
    }

    public void setEventList(List<PatrolEventItem> eventList) {
        this.eventList = eventList;
    }

    public List<String> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<String> checkList) {
        this.checkList = checkList;
    }

    public long getSubTime() {
        return subTime;
    }

    public void setSubTime(long subTime) {
        this.subTime = subTime;
    }

    public long getTaskExecuteDuration() {
        return taskExecuteDuration;
    }

    public void setTaskExecuteDuration(long taskExecuteDuration) {
        this.taskExecuteDuration = taskExecuteDuration;
    }
}
