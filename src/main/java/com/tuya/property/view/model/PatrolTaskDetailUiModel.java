/*
 * Holds the finished values of the patrol task detail header and its bottom action, each behind a
 * plain getter and setter. Times arrive as ready text, and colours and pictures as resource ids,
 * so a view only binds them. No setter ties one field to another: completed, expired, showBottom
 * and actionEnabled are stored apart from the texts beside them, so whoever fills the model sets
 * each flag together with its text.
 */
package com.tuya.property.view.model;

/**
 * Header and action button of the patrol task detail page.
 */
public class PatrolTaskDetailUiModel {
    /**
     * A resource id; it reads 0, Android's null resource id, until set, as do headerBackgroundRes
     * and toolbarColorRes.
     */
    private int statusIconRes;
    private String statusText;
    private String taskName;
    /**
     * Formatted text, unlike the long times of PropertyPatrolTaskBean; the same holds for
     * completeTime and executeTime.
     */
    private String startTime;
    /**
     * false until set, so a model filled without it reads as not completed, whatever completeTime
     * holds.
     */
    private boolean completed;
    private String completeTime;
    private String executeTime;
    private String countdownText;
    private boolean expired;
    private int headerBackgroundRes;
    private int toolbarColorRes;
    private boolean showBottom;
    /**
     * false until set, like the other flags here.
     */
    private boolean actionEnabled;
    private String actionText;

    public int getStatusIconRes() {
        return statusIconRes;
    }

    public void setStatusIconRes(int statusIconRes) {
        this.statusIconRes = statusIconRes;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public String getCountdownText() {
        return countdownText;
    }

    public void setCountdownText(String countdownText) {
        this.countdownText = countdownText;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public int getHeaderBackgroundRes() {
        return headerBackgroundRes;
    }

    public void setHeaderBackgroundRes(int headerBackgroundRes) {
        this.headerBackgroundRes = headerBackgroundRes;
    }

    public int getToolbarColorRes() {
        return toolbarColorRes;
    }

    public void setToolbarColorRes(int toolbarColorRes) {
        this.toolbarColorRes = toolbarColorRes;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public boolean isActionEnabled() {
        return actionEnabled;
    }

    public void setActionEnabled(boolean actionEnabled) {
        this.actionEnabled = actionEnabled;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
