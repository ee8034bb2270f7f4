// Stand-in for the vendor start-up pipeline step (com.tuya.smart.api.start.AbstractPipeLineRunnable): a
// step the program runs once at start (the Application runs the steps of assets/pipeline_map.txt).
package com.tuya.smart.api.start;

public abstract class AbstractPipeLineRunnable implements Runnable {
}
