// Stand-in for the vendor file downloader (com.tuya.tyutils.tyfiledownloader.OkHttpDownloadProxy): no request
// leaves the process; a download copies the file named by the url's last path segment from the cloud data
// folder into the directory, reporting progress, and fails with 404 when the folder has no such file.
package com.tuya.tyutils.tyfiledownloader;

import android.content.Context;
import android.net.Uri;

import com.tuya.smart.android.network.CloudData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class OkHttpDownloadProxy {
    private static final OkHttpDownloadProxy INSTANCE = new OkHttpDownloadProxy();

    private static final class Task {
        ExecutorService executor;
        String fileName;
        Downloader.OnDownloaderListener listener;
        Future<?> future;
    }

    private final Map<String, Task> tasks = new HashMap<>();

    private OkHttpDownloadProxy() {
    }

    public static OkHttpDownloadProxy getInstance() {
        return INSTANCE;
    }

    public synchronized String getOkhttpDownloader(Context context, ExecutorService executor, String url, String directory,
                                                   String fileName, Map<String, String> headers) {
        Task task = new Task();
        task.executor = executor;
        task.fileName = fileName;
        String taskId = UUID.randomUUID().toString();
        tasks.put(taskId, task);
        return taskId;
    }

    public synchronized void setListener(String taskId, Downloader.OnDownloaderListener listener) {
        Task task = tasks.get(taskId);
        if (task != null) {
            task.listener = listener;
        }
    }

    public synchronized void download(String taskId, String url, String directory, long offset, Map<String, String> headers) {
        final Task task = tasks.get(taskId);
        if (task == null) {
            return;
        }
        task.future = task.executor.submit(() -> {
            String name = Uri.parse(url).getLastPathSegment();
            File source = name == null || CloudData.dir() == null ? null : new File(CloudData.dir(), name);
            if (source == null || !source.isFile()) {
                if (task.listener != null) {
                    task.listener.onError(404, "Not Found: " + url);
                }
                return;
            }
            File target = new File(directory, new File(task.fileName == null || task.fileName.isEmpty() ? name : task.fileName).getName());
            target.getParentFile().mkdirs();
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (task.listener != null) {
                        task.listener.onProgress2((int) (done * 100 / Math.max(1, total)));
                    }
                }
            } catch (Exception e) {
                if (task.listener != null) {
                    task.listener.onError(-1, e.getMessage());
                }
                return;
            }
            if (task.listener != null) {
                task.listener.onComplete(target.getAbsolutePath());
            }
        });
    }

    public synchronized void cancel(String taskId) {
        Task task = tasks.remove(taskId);
        if (task != null && task.future != null) {
            task.future.cancel(true);
        }
    }
}
