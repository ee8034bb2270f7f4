// Stand-in for the crash-catcher SDK's reporter (com.tuya.smart.crashcaught.report.ReportService): keeps the
// reports it is given in memory (no upload).
package com.tuya.smart.crashcaught.report;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReportService {
    private static final List<String> REPORTS = new ArrayList<>();

    private ReportService() {
    }

    public static synchronized void reportJavaCrashFromSystem(Context context, String crash, Map<String, ?> extra) {
        REPORTS.add(crash);
    }

    public static synchronized List<String> reports() {
        return new ArrayList<>(REPORTS);
    }
}
