/*
 * Finishes one download away from the download callback. It checks the archive's MD5 against the
 * expected digest and unzips the archive into the bundle directory. On success it passes that
 * directory to the listener's consumer to continue the load. Each outcome is reported, and a
 * failed check or unzip goes to the manager's callback as an error instead, which ends the load.
 */
package com.tuya.smart.panel.download;

import com.tuya.smart.panel.react_native.ReactNativeReport;
import com.tuya.smart.reactnative.event.NativeException;

import java.io.File;

import unnamed.BundleFiles;
import unnamed.ReportParams;
import unnamed.Tracer;

/**
 * Every input except the archive path comes from the listener that scheduled this task.
 */
class UnpackRunnable implements Runnable {
    final ContentDownloadListener listener;
    /**
     * Temporary archive written by the downloader; this is the file that is checked and unzipped.
     */
    final String downloadedPath;

    UnpackRunnable(ContentDownloadListener listener, String downloadedPath) {
        this.listener = listener;
        this.downloadedPath = downloadedPath;
    }

    /**
     * Runs on the file executor, so the consumer and any callback it triggers run on that thread
     * too.
     */
    @Override
    public void run() {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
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
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        ReactNativeReport.getInstance().reportEvent("download_end",
                ReportParams.buildWithMessage(listener.bundle, true, listener.code, listener.version, "download content end"));
        // The digest is checked first, so an archive that does not match is never unzipped into
        // the bundle directory.
        if (BundleFiles.verifyMd5(new File(downloadedPath), listener.fileMd5)) {
            ReactNativeReport.getInstance().reportEvent("unpack_start",
                    ReportParams.build(listener.bundle, listener.reportFlag, listener.code, listener.version));
            // Unzips into the same directory fetchBundle checks, so a later load of this bundle
            // finds the file there and skips the download.
            if (BundleFiles.unzip(downloadedPath, listener.filePath)) {
                ReactNativeReport.getInstance().reportEvent("unpack_end",
                        ReportParams.build(listener.bundle, listener.reportFlag, listener.code, listener.version));
                // The consumer gets the bundle directory, the same value fetchBundle passes for a
                // bundle already on disk.
                listener.consumer.accept(listener.filePath);
            } else {
                ReactNativeReport.getInstance().reportEvent("unpack_fail",
                        ReportParams.build(listener.bundle, listener.reportFlag, listener.code, listener.version));
                // The message carries the temporary archive path, which tells which download
                // failed to unpack.
                if (listener.manager.callback != null) {
                    listener.manager.callback.onError(new NativeException(downloadedPath + " unzip failure"));
                }
            }
        } else {
            ReactNativeReport.getInstance().reportEvent("md5_fail",
                    ReportParams.build(listener.bundle, listener.reportFlag, listener.code, listener.version));
            // A digest mismatch is reported without touching the bundle directory, so no consumer
            // call follows and the chain stops here.
            if (listener.manager.callback != null) {
                listener.manager.callback.onError(new NativeException(downloadedPath + " md5 verify failure"));
            }
        }
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
    }
}
