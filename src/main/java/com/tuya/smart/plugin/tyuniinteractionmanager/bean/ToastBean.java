/*
 * A toast request: the text, how long it shows, and an image or icon string.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.bean;

public class ToastBean {
    public String title;
    public int duration;
    public String image;
    public String icon;
}
