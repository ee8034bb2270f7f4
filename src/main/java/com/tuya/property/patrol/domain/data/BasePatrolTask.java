/*
 * Shared fields and parcel format for patrol tasks, extended by PicturePatrolTask and
 * VideoPatrolTask. The Parcel constructor and writeToParcel handle the same thirteen fields in the
 * same order: two strings, five longs, three enums written as Serializable, then three ints. Each
 * subclass calls the base first and appends its own fields, and it also supplies the CREATOR that
 * this abstract class lacks.
 */
package com.tuya.property.patrol.domain.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PatrolTaskStatus;
import unnamed.TaskFlag;
import unnamed.TaskType;

/**
 * A patrol task as the list and the detail page know it. Times are epoch milliseconds; subTime is
 * the time left before the task may start.
 */
public abstract class BasePatrolTask implements Parcelable {
    private String patrolTaskId;
    private String taskName;
    private long startTime;
    private long endTime;
    private long completeTime;
    private long subTime;
    private long taskExecuteStartTime;
    /**
     * Enum-typed fields go through the parcel as Serializable, and a null value is written and
     * read back as null.
     */
    private PatrolTaskStatus taskStatus;
    private TaskType taskType;
    private TaskFlag taskFlag;
    /**
     * The counts are plain ints and stay 0 until they are set.
     */
    private int normalNum;
    private int abnormalNum;
    private int eventNum;

    /**
     * Used by the subclasses' no-argument constructors when a task is built through the setters.
     */
    protected BasePatrolTask() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes. Moving, adding or dropping a field on
     * one side without the other shifts every later read, and subclasses read their own fields
     * only after this returns.
     */
    protected BasePatrolTask(Parcel in) {
        patrolTaskId = in.readString();
        taskName = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        completeTime = in.readLong();
        subTime = in.readLong();
        taskExecuteStartTime = in.readLong();
        // readSerializable returns Object, so each value is cast back to its enum type.
        taskStatus = (PatrolTaskStatus) in.readSerializable();
        taskType = (TaskType) in.readSerializable();
        taskFlag = (TaskFlag) in.readSerializable();
        normalNum = in.readInt();
        abnormalNum = in.readInt();
        eventNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(patrolTaskId);
        dest.writeString(taskName);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(completeTime);
        dest.writeLong(subTime);
        dest.writeLong(taskExecuteStartTime);
        dest.writeSerializable(taskStatus);
        dest.writeSerializable(taskType);
        dest.writeSerializable(taskFlag);
        dest.writeInt(normalNum);
        dest.writeInt(abnormalNum);
        dest.writeInt(eventNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public long getSubTime() {
        return subTime;
    }

    public void setSubTime(long subTime) {
        this.subTime = subTime;
    }

    public long getTaskExecuteStartTime() {
        return taskExecuteStartTime;
    }

    public void setTaskExecuteStartTime(long taskExecuteStartTime) {
        this.taskExecuteStartTime = taskExecuteStartTime;
    }

    public PatrolTaskStatus getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(PatrolTaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public TaskFlag getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(TaskFlag taskFlag) {
        this.taskFlag = taskFlag;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }
}
