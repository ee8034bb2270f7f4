/*
 * A loading indicator request: the title text and a flag asking for a mask.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.bean;

public class LoadingBean {
    public String title;
    public boolean mask;
}
