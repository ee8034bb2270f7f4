// Stand-in for the vendor push alarm (com.tuya.smart.android.push.bean.PushAlarmBean): the message type, link,
// title and content that the push center reads.
package com.tuya.smart.android.push.bean;

public class PushAlarmBean {
    private String type;
    private String link;
    private String title;
    private String content;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
