package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCopier {

    /**
     * A missing or unreadable source returns silently; an I/O error while opening or copying is
     * thrown to the caller.
     * delIfExists must not be null when destFile exists, or unboxing it throws
     * NullPointerException.
     */
    public static void copyFile(File sourceFile, File destFile, Boolean delIfExists) throws IOException {
        //检验源文件的有效性
        if (!sourceFile.exists()) {
            return;
        }
        if (sourceFile.isFile()) {                                //源文件是否为文件
            if (!sourceFile.canRead()) {
                String ddd = sourceFile.getAbsolutePath() + " can not read!";
                return;
            }
        } else {
            return;
        }
        //创建目标文件所在目录
        File destParentDir = destFile.getParentFile();
        if (destParentDir != null && !destParentDir.exists()) {    //创建目标文件父目录
            if (destParentDir.mkdirs()) {
                String ddd = destFile.getAbsolutePath() + " parent dir create suc!";
            }
        }
        if (destFile.exists()) {                                //检测目标文件是否存在
            // Opening the output stream truncates an existing file anyway. This flag only adds a
            // delete first, and a false flag or failed delete still ends in an overwrite.
            if (delIfExists) {
                boolean destFileDelRet = destFile.delete();
                if (destFileDelRet) {
                    String ddd = destFile.getAbsolutePath() + " exists, rewrite delete suc!";
                }
            }
        }
        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(sourceFile);
            fosto = new FileOutputStream(destFile);
            byte[] bt = new byte[1024];
            int c;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
        } catch (Exception e) {
            // A failure mid-copy can leave a partial destination file; the caller is told.
            String ddd = "copyFile failed." + e.getMessage();
            throw e;
        } finally {
            if (fosfrom != null) {
                try {
                    fosfrom.close();
                } catch (IOException e) {
                    String ddd = "fosfrom close failed." + e.getMessage();
                }
            }
            if (fosto != null) {
                try {
                    fosto.close();
                } catch (IOException e) {
                    String ddd = "fosto close failed." + e.getMessage();
                }
            }
        }
    }
}
