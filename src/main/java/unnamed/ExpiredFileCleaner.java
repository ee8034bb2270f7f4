/*
 * Deletes the entries of one directory whose last-modified time is set and earlier than the
 * current time, run through the deleteExpiredFiles override of FileTask.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpiredFileCleaner extends FileTask {
    private final File directory;
    private List<String> fileNames = new ArrayList<>();

    public ExpiredFileCleaner(File directory) {
        this.directory = directory;
    }

    @Override
    public void deleteExpiredFiles() {
        if (directory == null) return;
        // listFiles returns null when the path is not a readable directory; the next check covers
        // that.
        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file == null || !file.exists()) {
                    continue;
                }
                long currentTime = System.currentTimeMillis();
                long lastModified = file.lastModified();
                // A last-modified time of 0 means unknown, so those entries stay; future times
                // stay too.
                if (currentTime > lastModified && lastModified > 0) {
                    file.delete();
                }
            }
        }
    }
}
