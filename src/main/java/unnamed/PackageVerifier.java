/*
 * Writes every entry of a zip into a target folder, creating folders as needed, and reports with
 * one boolean whether at least one file was written without error.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.apache.commons.compress.archivers.ArchiveEntry;

/**
 * Unpacks a checked package into its folder.
 */
public final class PackageVerifier {
    private PackageVerifier() {
    }

    /** False when the zip cannot be read or an entry would land outside the folder. */
    public static boolean unzip(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipEntryStreamReader in = new ZipEntryStreamReader(new FileInputStream(zipPath))) {
            // The trailing separator makes the prefix test exact: with base /data/app/, a path
            // under /data/app2 fails.
            String base = dest.getCanonicalPath() + File.separator;
            ArchiveEntry entry;
            boolean any = false;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(dest, entry.getName());
                if (!file.getCanonicalPath().startsWith(base)) {
                    // Files already written stay on disk when a later entry is refused.
                    return false;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                any = true;
            }
            // An archive with no entries, or with only folder entries, returns false.
            return any;
        } catch (Exception e) {
            return false;
        }
    }
}
