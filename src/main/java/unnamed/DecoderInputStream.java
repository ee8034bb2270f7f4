/*
 * Wraps a CountingDecoder as a commons-compress CompressorInputStream. Each bulk read is forwarded
 * to the decoder, the decompressed byte count goes through count(), and the compressed count is
 * copied from the decoder. When the decoder reports end of stream it is closed and dropped, so
 * later reads return -1 and available() returns 0. Closing releases the decoder first and then the
 * source stream given to the public constructor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.compressors.CompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;
import org.apache.commons.compress.utils.InputStreamStatistics;

public class DecoderInputStream extends CompressorInputStream implements InputStreamStatistics {
    private final byte[] singleByte;
    private long compressedBytes;
    private CountingDecoder decoder;
    private InputStream inputStream;

    public DecoderInputStream(InputStream in) {
        this(new CountingDecoder(in));
        // Only this constructor records the source stream; the package-private one leaves it null,
        // so close() touches only the decoder.
        inputStream = in;
    }

    private void closeDecoder() {
        IOUtils.closeQuietly(this.decoder);
        this.decoder = null;
    }

    @Override
    public int available() throws IOException {
        return decoder != null ? decoder.available() : 0;
    }

    @Override
    public void close() throws IOException {
        try {
            closeDecoder();
        } finally {
            if (inputStream != null) {
                inputStream.close();
                // Clearing the field makes a second close() skip the source stream.
                inputStream = null;
            }
        }
    }

    public long getCompressedCount() {
        return compressedBytes;
    }

    @Override
    public int read() throws IOException {
        int bytesRead;
        // A zero-length result is not end of stream, so the read is retried until it yields a byte
        // or -1.
        do {
            bytesRead = read(singleByte);
            if (bytesRead == -1) {
                return -1;
            }
        } while (bytesRead == 0);

        if (bytesRead != 1) {
            throw new IllegalStateException("Invalid return value from read: " + bytesRead);
        }
        // Masks the signed byte into 0..255, so a stored -1 returns 255.
        return singleByte[0] & 0xff;
    }

    DecoderInputStream(CountingDecoder decoder) {
        singleByte = new byte[1];
        this.decoder = decoder;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int bytesRead = -1;
        if (decoder != null) {
            bytesRead = decoder.read(buf, off, len);
            // The compressed total is read back after every call, so getCompressedCount() stays
            // current with the decoder.
            compressedBytes = decoder.getCompressedCount();
            count(bytesRead);
            if (bytesRead == -1) {
                closeDecoder();
            }
        }

        return bytesRead;
    }
}
