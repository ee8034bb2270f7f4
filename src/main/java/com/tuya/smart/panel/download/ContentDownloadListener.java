/*
 * Receives the events of one bundle archive download and feeds them into the shared state of a
 * PanelLoadManager. Progress is folded into the manager's per-bundle progress map and summed again
 * into one overall figure. An error is reported and passed to the manager's callback. Completion
 * hands the downloaded file to an UnpackRunnable on the file executor, which reads this listener's
 * fields to verify the file, unpack it and continue the load through the consumer.
 */
package com.tuya.smart.panel.download;

import android.os.Bundle;

import androidx.core.util.Consumer;

import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.panel.react_native.ReactNativeReport;
import com.tuya.smart.reactnative.event.NativeException;
import com.tuya.tyutils.tyfiledownloader.Downloader;

import java.util.Map;

import unnamed.ReportParams;
import unnamed.Tracer;

class ContentDownloadListener implements Downloader.OnDownloaderListener {

    /**
     * Owner whose progressMap and callback are read and written by every listener of the same
     * load, so the progress shares of different bundles are summed against one map.
     */
    final PanelLoadManager manager;

    final String code;
    final Bundle bundle;
    final boolean reportFlag;
    final String version;
    /**
     * Expected digest of the archive, taken from the key argument of fetchBundle and checked by
     * UnpackRunnable before anything is unzipped.
     */
    final String fileMd5;
    /**
     * Bundle directory the archive is unpacked into; this, not the temporary download path, is
     * what consumer later receives.
     */
    final String filePath;
    /**
     * Next step of the load chain, called only after a successful check and unzip; being
     * raw-typed, it takes the directory as an Object.
     */
    final Consumer consumer;

    ContentDownloadListener(PanelLoadManager manager, String code, Bundle bundle, boolean reportFlag, String version, String fileMd5, String filePath, Consumer consumer) {
        this.manager = manager;
        this.code = code;
        this.bundle = bundle;
        this.reportFlag = reportFlag;
        this.version = version;
        this.fileMd5 = fileMd5;
        this.filePath = filePath;
        this.consumer = consumer;
    }

    @Override
    public void onProgress2(int percent) {
        // every bundle contributes an equal share of the overall progress
        int progress = percent / manager.progressMap.size();
        // overwrites this bundle's share rather than adding to it. With 3 entries, percent = 60 stores
        // 20
        manager.progressMap.put(code, progress);
        // The sum covers every entry, including bundles already found on disk, whose share
        // fetchBundle sets to 100 divided by the map size; with two entries, a cached one at 50
        // and a download at 40 percent storing 20, the total is 70.
        int total = 0;
        for (Map.Entry<String, Integer> entry : manager.progressMap.entrySet()) {
            total += entry.getValue();
        }
        // totals of 100 are not passed on, so onProgress tops out at 99. With one entry, percent = 100
        // gives 100 and is dropped
        if (total > 99) {
            return;
        }
        if (manager.callback != null) {
            manager.callback.onProgress(total);
        }
    }

    /**
     * Reports the failure and passes errorMsg to the callback; consumer is never called, so no
     * later bundle of this load is fetched.
     */
    @Override
    public void onError(int error, String errorMsg) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        if (manager.callback != null) {
            manager.callback.onError(new NativeException(errorMsg));
        }
        ReactNativeReport.getInstance().reportEvent("download_fail",
                ReportParams.buildWithMessage(bundle, reportFlag, code, version, "download content fail"));
    }

    @Override
    public void onComplete(String downloadedFilePath) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        // Verification and unzip run on the file executor rather than inside this download
        // callback; this listener is passed along so the task can read its fields.
        TaskScheduler.fileExecutor().execute(new UnpackRunnable(this, downloadedFilePath));
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();

    }
}
