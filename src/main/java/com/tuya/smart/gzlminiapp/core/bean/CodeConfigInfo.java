/*
 * Carries the three strings an entrance code maps to, each set on its own, and prints them
 * together on one line.
 */
package com.tuya.smart.gzlminiapp.core.bean;

/**
 * What an entrance code opens: the mini-app, its version and the page path.
 */
public class CodeConfigInfo {
    private String miniprogramId;
    private String miniprogramVersion;
    private String miniprogramPath;

    public String getMiniprogramId() {
        return miniprogramId;
    }

    public void setMiniprogramId(String miniprogramId) {
        this.miniprogramId = miniprogramId;
    }

    public String getMiniprogramVersion() {
        return miniprogramVersion;
    }

    public void setMiniprogramVersion(String miniprogramVersion) {
        this.miniprogramVersion = miniprogramVersion;
    }

    public String getMiniprogramPath() {
        return miniprogramPath;
    }

    public void setMiniprogramPath(String miniprogramPath) {
        this.miniprogramPath = miniprogramPath;
    }

    @Override
    public String toString() {
        return miniprogramId + "@" + miniprogramVersion + ":" + miniprogramPath;
    }
}
