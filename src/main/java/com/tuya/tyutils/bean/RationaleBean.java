/*
 * Plain holder of the four texts a permission dialog shows, all null until set. AppSettingsDialog
 * reads them and falls back to the system OK and Cancel labels when confirm or cancel is null.
 */
package com.tuya.tyutils.bean;

/** The texts of a permission rationale dialog. */
public class RationaleBean {
    private String title;
    private String content;
    private String confirm;
    private String cancel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
}
