/*
 * Holds one patrol task as the task list keeps it: ids, name, the start, end and completion times
 * as longs, the plan type, the counts of devices and pictures, and the status. Every field has a
 * plain getter and setter. Nothing is validated or derived, and an unset field keeps its Java
 * default.
 */
package com.tuya.property.view.model;

import unnamed.PatrolTaskStatus;

/**
 * One row of the patrol task list.
 */
public class PropertyPatrolTaskBean {
    private String patrolTaskId;
    private String taskName;
    /**
     * A raw long. PatrolTimeUtils.formatTimeRange takes a start and end of this type and prints
     * the end's date only when it differs from the start's.
     */
    private long startTime;
    private long endTime;
    /**
     * 0 until set; this class has no separate mark for a task not yet completed.
     */
    private long completeTime;
    private int planType;
    private int deviceNum;
    private String instanceId;
    private int pictureNum;
    private PatrolTaskStatus taskStatus;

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

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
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

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public PatrolTaskStatus getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(PatrolTaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }
}
