/*
 * Mutable holder for one page event, which PageTracker reuses and fills; @Keep keeps it through
 * code shrinking.
 */
package com.syteno.netaudit.event;

import androidx.annotation.Keep;

@Keep
public class EventBean {
    public int type;
    public int source;
    public String ip;
    public String domain;
    public String url;
    public String pageStack;
    public String currentPage;
    public PanelBean panelInfo;
    public EventExtra extra;
}
