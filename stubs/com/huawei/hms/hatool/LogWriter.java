// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.LogWriter): writes to android.util.Log
// at or above its level (Log priorities, 3 = DEBUG .. 6 = ERROR).
package com.huawei.hms.hatool;

import android.util.Log;

public class LogWriter {
    private int level = Log.INFO;

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isEnabled(int priority) {
        return priority >= level;
    }

    public void log(int priority, String tag, String msg) {
        if (isEnabled(priority)) {
            Log.println(priority, tag, msg);
        }
    }
}
