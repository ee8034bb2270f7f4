package com.tuya.smart.feedback.base.bean;

/**
 * One message of a feedback conversation: its text, who wrote it (0 the user, else the service) and when (in
 * seconds).
 */
public class FeedbackMsgBean {
    private String content;
    private int type;
    private long ctime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
