/*
 * A modal dialog request: title and body text, and a flag for the cancel button. It also holds the
 * labels and colour strings of both buttons.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.bean;

public class ModalBean {
    public String title;
    public String content;
    public boolean showCancel;
    public String cancelText;
    public String cancelColor;
    public String confirmText;
    public String confirmColor;
}
