// Stand-in for the vendor phone-maker push message (com.tuya.smart.api.bean.PushBean): message id, type, link,
// title and content.
package com.tuya.smart.api.bean;

public class PushBean {
    private String msgId;
    private String type;
    private String link;
    private String title;
    private String content;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
