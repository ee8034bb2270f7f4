/*
 * Reads little-endian integers from byte arrays and validates a header. It first matches a fixed
 * value at offset 24, then compares the checksum stored at offset 28 with one recomputed from the
 * first 1024 bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.apache.commons.compress.archivers.zip.ZipEncoding;
import org.apache.commons.compress.utils.ByteUtils;

class ZipBytes {

	/**
	 * Needs at least 1024 bytes. The sum wraps on int overflow, and the result is a fixed constant
	 * minus the sum of every word except the one at offset 28.
	 */
	public static int computeChecksum(final byte[] rawCentralDirectory) {
		int checksum = 0;
		// sum the first 256 four-byte integers
		for (int i = 0; i < 256; i++) {
			checksum += readInt(rawCentralDirectory, i * 4);
		}
		// the stored checksum at offset 28 is left out of the sum
		checksum -= readInt(rawCentralDirectory, 28);
		return 84446 - checksum;
	}

	public static final int readShort(final byte[] data, final int offset) {
		return (int) ByteUtils.fromLittleEndian(data, offset, 2);
	}

	/**
	 * The cast keeps the low 32 bits, so stored values of 2^31 or more come back negative.
	 */
	public static final int readInt(final byte[] data, final int offset) {
		return (int) ByteUtils.fromLittleEndian(data, offset, 4);
	}

	public static final long readLong(final byte[] data, final int offset) {
		return ByteUtils.fromLittleEndian(data, offset, 8);
	}

	static String decodeName(final ZipEncoding encoding, final byte[] buf, final int offset, final int length) throws IOException {
		// Copies the slice first so the decoder sees exactly length bytes starting at offset.
		return encoding.decode(Arrays.copyOfRange(buf, offset, offset + length));
	}

	public static final boolean isValidHeader(final byte[] rawCentralDirectory) {
		// The value at offset 24 is checked first, so the checksum pass runs only on buffers that
		// match it.
		if (readInt(rawCentralDirectory, 24) == 60012) {
			final int checksum = readInt(rawCentralDirectory, 28);
			return checksum == computeChecksum(rawCentralDirectory);
		}
		return false;
	}

}
