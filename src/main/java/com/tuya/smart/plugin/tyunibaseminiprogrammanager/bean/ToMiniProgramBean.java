/*
 * Carries the target of navigateToMiniProgram as plain public fields with no logic.
 */
package com.tuya.smart.plugin.tyunibaseminiprogrammanager.bean;

public class ToMiniProgramBean {
    public String appId;
    public String path;
    public java.util.Map<String, Object> extraData;
    public String envVersion;
    public String shortLink;
}
