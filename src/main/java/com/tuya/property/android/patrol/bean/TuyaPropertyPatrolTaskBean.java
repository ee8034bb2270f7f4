/*
 * Holds one patrol task in summary form: its id, name, start and end times, a status code, counts
 * of pictures and devices, and an instance id. Every member is a plain getter or setter, so
 * nothing checks that endTime is not before startTime or that the counts are non-negative.
 */
package com.tuya.property.android.patrol.bean;

public class TuyaPropertyPatrolTaskBean {
    private String patrolTaskId;
    private String taskName;
    /**
     * Both times are longs with no unit fixed here; each reads 0 until set.
     */
    private long startTime;
    private long endTime;
    private int taskStatus;
    private int pictureNum;
    private int deviceNum;
    /**
     * instanceId is a separate String from patrolTaskId; the class does not relate the two.
     */
    private String instanceId;

    public String getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(String patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
