// Stand-in for the vendor notification description (com.tuya.smart.pushcenter.meta.CommonMeta): title, content
// and the intent a tap starts.
package com.tuya.smart.pushcenter.meta;

import android.content.Intent;

public class CommonMeta {
    private String title;
    private String content;
    private Intent intent;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public Intent getIntent() { return intent; }
    public void setIntent(Intent intent) { this.intent = intent; }
}
