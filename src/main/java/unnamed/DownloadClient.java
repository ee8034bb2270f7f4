package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches a file of a mini-app (framework, package, image) into a folder.
 */
public final class DownloadClient {
    private static final DownloadClient INSTANCE = new DownloadClient();

    private DownloadClient() {
    }

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    /** Saves the address's content as dir/name and returns that path. */
    public String download(String url, String dir, String name) throws Exception {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new Exception("cannot create " + dir);
        }
        File target = new File(folder, name);
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target.getAbsolutePath();
    }
}
