// Stand-in for the vendor long-link push message (com.tuya.smart.sdk.bean.push.TuyaPushBean): message id, time,
// and the message type, link, title and content that the push center reads.
package com.tuya.smart.sdk.bean.push;

public class TuyaPushBean {
    private String msgId;
    private String t;
    private String type;
    private String link;
    private String title;
    private String content;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getT() { return t; }
    public void setT(String t) { this.t = t; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
