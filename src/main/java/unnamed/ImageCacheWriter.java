/*
 * Compresses a Bitmap to JPEG at quality 50 and writes it as a new file in the app's external
 * cache directory. It returns that file, or null if any step throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageCacheWriter {

     public static File saveBitmapToFile(Context context, Bitmap image) {
        File sdcardTempFile = null;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 50, outStream);
        // The file name is "IMG_" plus the current time in milliseconds plus ".jpg".
        sdcardTempFile = new File(context.getExternalCacheDir()+ File.separator +  "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            sdcardTempFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(sdcardTempFile);
            try {
            InputStream is = new ByteArrayInputStream(outStream.toByteArray());
            // The whole JPEG is already in memory, and this 100 KB buffer copies it to disk in
            // chunks. The finally block closes the file stream even when a write fails.
            byte[] buffer = new byte[102400];
            int count = 0;
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            } finally {
            fos.close();
            }
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
        return sdcardTempFile;
    }
}
