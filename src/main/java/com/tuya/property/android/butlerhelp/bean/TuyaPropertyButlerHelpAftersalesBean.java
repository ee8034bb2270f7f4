/*
 * Holds the revisit and finish details of a butler-help request; TuyaPropertyButlerHelpDetailBean
 * keeps one of these in its detail field. Every field has a plain getter and setter, with no
 * checks or conversion.
 */
package com.tuya.property.android.butlerhelp.bean;

import java.util.List;

public class TuyaPropertyButlerHelpAftersalesBean {
    /**
     * The time fields are longs with no unit fixed here; an unset time reads 0.
     */
    private long revisitTime;
    private String revisitContent;
    private String revisitMan;
    /**
     * Score kept as an int; unset, it reads 0, the same as an explicit score of 0.
     */
    private int revisitScore;
    private String finishContent;
    private String finishMan;
    private long finishTime;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes to the list show through this bean; the field is null until set.
     */
    private List<String> finishAttachments;

    public long getRevisitTime() {
        return revisitTime;
    }

    public void setRevisitTime(long revisitTime) {
        this.revisitTime = revisitTime;
    }

    public String getRevisitContent() {
        return revisitContent;
    }

    public void setRevisitContent(String revisitContent) {
        this.revisitContent = revisitContent;
    }

    public String getRevisitMan() {
        return revisitMan;
    }

    public void setRevisitMan(String revisitMan) {
        this.revisitMan = revisitMan;
    }

    public int getRevisitScore() {
        return revisitScore;
    }

    public void setRevisitScore(int revisitScore) {
        this.revisitScore = revisitScore;
    }

    public String getFinishContent() {
        return finishContent;
    }

    public void setFinishContent(String finishContent) {
        this.finishContent = finishContent;
    }

    public String getFinishMan() {
        return finishMan;
    }

    public void setFinishMan(String finishMan) {
        this.finishMan = finishMan;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public List<String> getFinishAttachments() {
        return finishAttachments;
    }

    public void setFinishAttachments(List<String> finishAttachments) {
        this.finishAttachments = finishAttachments;
    }
}
