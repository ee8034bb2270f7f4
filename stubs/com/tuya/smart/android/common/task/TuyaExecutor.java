// Stand-in for the vendor task executor (com.tuya.smart.android.common.task.TuyaExecutor): work runs on a
// background thread pool.
package com.tuya.smart.android.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TuyaExecutor {
    private static final TuyaExecutor INSTANCE = new TuyaExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TuyaExecutor() {
    }

    public static TuyaExecutor getInstance() {
        return INSTANCE;
    }

    public void executorBackupPolicy(Runnable runnable) {
        executor.execute(runnable);
    }
}
