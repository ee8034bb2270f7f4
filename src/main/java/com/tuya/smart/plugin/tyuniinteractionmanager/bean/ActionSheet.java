/*
 * An action sheet request: the prompt text, the entry labels and the entry colour string.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.bean;

public class ActionSheet {
    public String alertText;
    public java.util.List<String> itemList;
    public String itemColor;
}
