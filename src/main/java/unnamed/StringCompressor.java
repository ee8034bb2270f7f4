/*
 * Compresses a string by encoding it as UTF-8 and writing it through a GZIP stream into an
 * in-memory buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** GZIP of a string's UTF-8 bytes, for the crash report. */
public final class StringCompressor {
    private StringCompressor() {
    }

    public static byte[] compress(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the GZIP stream, which writes its trailer before toByteArray
        // reads the buffer.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An IOException is rethrown as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
