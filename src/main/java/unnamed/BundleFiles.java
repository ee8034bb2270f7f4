package unnamed;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of panel bundles: the ui name, the md5 check and the unpacking of a downloaded archive.
 */
public class BundleFiles {

    /** "<uiId>_<version>" as (uiId, version); a name without '_' has an empty version. */
    public static Pair<String, String> parseUi(String ui) {
        int index = ui == null ? -1 : ui.lastIndexOf('_');
        if (index < 0) {
            return new Pair<>(ui, "");
        }
        return new Pair<>(ui.substring(0, index), ui.substring(index + 1));
    }

    /** True when the file's MD5 is md5 (hex, either case). */
    public static boolean verifyMd5(File file, String md5) {
        if (md5 == null || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equalsIgnoreCase(md5);
        } catch (Exception e) {
            return false;
        }
    }

    /** Unpacks the zip archive into the folder; an entry reaching outside the folder fails it. */
    public static boolean unzip(String zipPath, String directory) {
        File dir = new File(directory);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = dir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            boolean any = false;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                any = true;
            }
            return any;
        } catch (IOException e) {
            return false;
        }
    }
}
