/*
 * Holds the summary counts of a started patrol task for display, using plain getters and setters
 * that neither check nor compute anything. Counts are kept as strings, and each of the normal,
 * abnormal and reported counts has its own int colour. Fields never set stay null for strings and
 * 0 for colours.
 */
package com.tuya.property.view.model;

/**
 * Counts of a started patrol task: points, normal, abnormal and reported events, with their colours.
 */
public class PatrolTaskActionData {
    private String name;
    /**
     * The total count of points, kept as a string like the other counts.
     */
    private String num;
    private String normalNum;
    /**
     * The colour that goes with normalNum; it stays 0 until it is set.
     */
    private int normalNumColor;
    private String abnormalNum;
    /**
     * The colour that goes with abnormalNum; it stays 0 until it is set.
     */
    private int abnormalNumColor;
    private String reportedNum;
    /**
     * The colour that goes with reportedNum; it stays 0 until it is set.
     */
    private int reportedNumColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(String normalNum) {
        this.normalNum = normalNum;
    }

    public int getNormalNumColor() {
        return normalNumColor;
    }

    public void setNormalNumColor(int normalNumColor) {
        this.normalNumColor = normalNumColor;
    }

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(String abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public int getAbnormalNumColor() {
        return abnormalNumColor;
    }

    public void setAbnormalNumColor(int abnormalNumColor) {
        this.abnormalNumColor = abnormalNumColor;
    }

    public String getReportedNum() {
        return reportedNum;
    }

    public void setReportedNum(String reportedNum) {
        this.reportedNum = reportedNum;
    }

    public int getReportedNumColor() {
        return reportedNumColor;
    }

    public void setReportedNumColor(int reportedNumColor) {
        this.reportedNumColor = reportedNumColor;
    }
}
