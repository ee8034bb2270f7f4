package com.tuya.smart.gzlminiapp.core;

/** R.id names that this package reads under the name ResourceIds. */
public final class ResourceIds {
    public static final int header = R.id.header;
    public static final int footer = R.id.footer;
    public static final int container_background = R.id.container_background;
    public static final int container_border = R.id.container_border;
    public static final int container_diffview = R.id.container_diffview;

    private ResourceIds() {
    }
}
