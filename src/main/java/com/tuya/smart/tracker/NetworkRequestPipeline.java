/*
 * Runs as a task that initializes the TrackerHelper singleton and then makes a fixed sequence of
 * Tracer.tick and Tracer.record(0) calls.
 */
package com.tuya.smart.tracker;

import unnamed.BaseTask;
import unnamed.Tracer;

public class NetworkRequestPipeline extends BaseTask {
    @Override
    public void run() {
        TrackerHelper.getInstance().initialize();
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.tick();
        Tracer.record(0);
    }
}
