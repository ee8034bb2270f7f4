/*
 * The result of an action sheet: tapIndex is the position of the tapped entry.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.bean;

public class ActionSheetCallback {
    public int tapIndex;
}
