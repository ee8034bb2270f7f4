// Stand-in for the vendor push-center message (com.tuya.smart.pushcenter.bean.PushCenterBean): one message of any
// channel.
package com.tuya.smart.pushcenter.bean;

public class PushCenterBean {
    private String msgId;
    private String type;
    private String link;
    private String title;
    private String content;
    private boolean fromMQTT;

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
    public boolean isFromMQTT() { return fromMQTT; }
    public void setFromMQTT(boolean fromMQTT) { this.fromMQTT = fromMQTT; }
}
