/*
 * Streams one image over HttpURLConnection into a file inside the given folder, named after the
 * address's last path segment. Progress, finish or error go to the optional listener. If the file
 * already exists, the method returns at once and calls nothing.
 */
package com.tuya.smart.splash.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a splash ad image into the cache folder (on the caller's thread). */
public class SplashAdDownloader {
    private IDownLoaderListener listener;

    public void setListener(IDownLoaderListener listener) {
        this.listener = listener;
    }

    public void download(String uri, String dir) {
        File target = new File(dir, FileUtil.getFileName(uri));
        if (target.isFile()) {
            return;
        }
        // Creates the folder and any missing parents. The result is ignored, so a failure only
        // surfaces when the output file is opened.
        new File(dir).mkdirs();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null && length > 0) {
                        // Reports the percentage of the declared length: 4096 of 16384 bytes gives
                        // 25. Nothing is reported when the server sends no length (-1).
                        listener.onDownloadProgress((int) (done * 100 / length));
                    }
                }
            }
            if (listener != null) {
                listener.onDownloadFinish();
            }
        } catch (IOException | RuntimeException e) {
            // Deletes the partial file so the isFile check above does not later treat it as a
            // complete image.
            target.delete();
            if (listener != null) {
                listener.onDownloadError(-1, e.getMessage());
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
