// Stand-in for the vendor APM SDK's averaged figures of one page (com.tuya.smart.apm.performance.PagePerformanceInfo).
package com.tuya.smart.apm.performance;

import android.app.Activity;

public class PagePerformanceInfo {
    private final Object page;
    private final Activity parent;
    private final String tag;
    private final float averageFrameRate;
    private final float averageMemoryRate;
    private final float averageCpuRate;

    public PagePerformanceInfo(Object page, Activity parent, String tag, float averageFrameRate, float averageMemoryRate, float averageCpuRate) {
        this.page = page;
        this.parent = parent;
        this.tag = tag;
        this.averageFrameRate = averageFrameRate;
        this.averageMemoryRate = averageMemoryRate;
        this.averageCpuRate = averageCpuRate;
    }

    public Object getPage() {
        return page;
    }

    public Activity getParent() {
        return parent;
    }

    public String getTag() {
        return tag;
    }

    public float getAverageFrameRate() {
        return averageFrameRate;
    }

    public float getAverageMemoryRate() {
        return averageMemoryRate;
    }

    public float getAverageCpuRate() {
        return averageCpuRate;
    }
}
