/*
 * Holds public, mutable audio settings whose boxed fields start at defaults, except contextId and
 * src, which start null.
 */
package com.tuya.smart.plugin.tyuniaudiomanager.bean;

public class InnerAudioBean {
    public Integer startTime = 0;
    public Boolean autoplay = false;
    public Boolean loop = false;
    public String contextId;
    public String src;
    public Float volume = 1.0f;
    public Float playbackRate = 1.0f;
}
