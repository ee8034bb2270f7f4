package com.tuya.smart.gzlminiapp.core.thread;

/**
 * A piece of work for a mini-app's JS engine thread; the thread can drop it again before it runs.
 */
public abstract class JSWorkerTask implements Runnable {
}
