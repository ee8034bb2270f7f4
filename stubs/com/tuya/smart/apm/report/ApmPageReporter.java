// Stand-in for the vendor APM SDK's page reporter (com.tuya.smart.apm.report.ApmPageReporter): findTargetPage names
// the page by its class; report keeps the records (the SDK uploads them; this build has no APM server).
package com.tuya.smart.apm.report;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ApmPageReporter {
    public static final ApmPageReporter INSTANCE = new ApmPageReporter();

    public final List<Map<String, Object>> records = new ArrayList<>();

    private ApmPageReporter() {
    }

    public TargetPage findTargetPage(Object page, Activity parent, String tag) {
        if (page == null) {
            return null;
        }
        return new TargetPage(page.getClass().getName(), page.getClass().getSimpleName());
    }

    public void report(Map<String, Object> params) {
        records.add(params);
    }
}
