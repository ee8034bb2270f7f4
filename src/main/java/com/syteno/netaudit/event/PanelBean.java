package com.syteno.netaudit.event;

import androidx.annotation.Keep;

/** The device panel a page shows: its address (web panels) or its UI id and version. */
@Keep
public class PanelBean {
    public String Uri;
    public String uiid;
    public String uiVERSION;
}
