/*
 * Holds the full state of one patrol task: its id and name, five timestamps, a flag and a status
 * code, and a total point count split into normal and abnormal counts, plus an event count. All
 * members are plain accessors, so no time or count is derived from another.
 */
package com.tuya.property.android.patrol.bean;

public class TuyaPropertyPatrolTaskInfoBean {
    private String patrolTaskId;
    private String patrolTaskName;
    /**
     * Each of the five long times reads 0 until set, which the getters cannot tell apart from a
     * stored 0.
     */
    private long startTime;
    private long endTime;
    private long completeTime;
    private long subTime;
    private long taskExecuteStartTime;
    /**
     * taskFlag and taskStatus are raw int codes with no range check.
     */
    private int taskFlag;
    private int taskStatus;
    /**
     * totalPointNum is not computed from normalNum and abnormalNum: a bean set to 10 total, 6
     * normal and 3 abnormal keeps those values even though 6 + 3 is 9, so callers needing
     * consistency must set all three.
     */
    private int totalPointNum;
    private int normalNum;
    private int abnormalNum;
    private int eventNum;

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

    public int getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(int taskFlag) {
        this.taskFlag = taskFlag;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getTotalPointNum() {
        return totalPointNum;
    }

    public void setTotalPointNum(int totalPointNum) {
        this.totalPointNum = totalPointNum;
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
