/*
 * Holds one named chart row with four counts by severity, from slight to very serious.
 */
package com.tuya.property.android.ebachart.bean;

public class TuyaPropertyChartSubitemModel {
    private String name;
    /**
     * The counts are Strings, not numbers, so summing or plotting them needs parsing first. The
     * caller must handle a null or non-numeric value, since this class does not check them.
     */
    private String slightNum;
    private String mediumNum;
    private String seriousNum;
    private String verySeriousNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlightNum() {
        return slightNum;
    }

    public void setSlightNum(String slightNum) {
        this.slightNum = slightNum;
    }

    public String getMediumNum() {
        return mediumNum;
    }

    public void setMediumNum(String mediumNum) {
        this.mediumNum = mediumNum;
    }

    public String getSeriousNum() {
        return seriousNum;
    }

    public void setSeriousNum(String seriousNum) {
        this.seriousNum = seriousNum;
    }

    public String getVerySeriousNum() {
        return verySeriousNum;
    }

    public void setVerySeriousNum(String verySeriousNum) {
        this.verySeriousNum = verySeriousNum;
    }
}
