// Stand-in for the log uploader's index of log lines (com.tuya.loguploader.upload.bean.LogIndex).
package com.tuya.loguploader.upload.bean;

import java.util.ArrayList;
import java.util.List;

public class LogIndex {
    private final List<String> logs = new ArrayList<>();

    public List<String> toReportLogs() {
        return logs;
    }
}
