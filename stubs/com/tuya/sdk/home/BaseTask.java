// Stand-in for the home SDK's task base (com.tuya.sdk.home.BaseTask): done() marks the task finished.
package com.tuya.sdk.home;

public abstract class BaseTask {
    private volatile boolean finished;

    public void done() {
        finished = true;
    }
}
