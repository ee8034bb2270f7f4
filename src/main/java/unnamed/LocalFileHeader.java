/*
 * Plain mutable record of the header fields of one archive entry: version, flags, method, sizes,
 * CRC, timestamps, chapter range, name, comment and extended header blocks. The fields are
 * package-private with no setters, so only code in this package fills them in. equals compares
 * every field, hashCode uses only the name, and toString lists all fields for logging or
 * debugging.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

class LocalFileHeader {
    int archiverVersionNumber;
    int minVersionToExtract;
    int hostOS;
    int arjFlags;
    int method;
    int fileType;
    int reserved;
    int dateTimeModified;
    long compressedSize;
    long originalSize;
    long originalCrc32;
    int fileSpecPosition;
    int fileAccessMode;
    int firstChapter;
    int lastChapter;
    int extendedFilePosition;
    int dateTimeAccessed;
    int dateTimeCreated;
    int originalSizeEvenForVolumes;
    String name;
    String comment;
    /**
     * Starts as null. equals uses deepEquals, so null matches only null, and the nested byte
     * arrays are compared by content.
     */
    byte[][] extendedHeaders = null;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // An exact class match rather than instanceof means a subclass instance never equals a
        // LocalFileHeader, which keeps equals symmetric.
        if (LocalFileHeader.class != obj.getClass()) {
            return false;
        }
        final LocalFileHeader other = (LocalFileHeader) obj;
        if (archiverVersionNumber != other.archiverVersionNumber) {
            return false;
        }
        if (minVersionToExtract != other.minVersionToExtract) {
            return false;
        }
        if (hostOS != other.hostOS) {
            return false;
        }
        if (arjFlags != other.arjFlags) {
            return false;
        }
        if (method != other.method) {
            return false;
        }
        if (fileType != other.fileType) {
            return false;
        }
        if (reserved != other.reserved) {
            return false;
        }
        if (dateTimeModified != other.dateTimeModified) {
            return false;
        }
        if (compressedSize != other.compressedSize) {
            return false;
        }
        if (originalSize != other.originalSize) {
            return false;
        }
        if (originalCrc32 != other.originalCrc32) {
            return false;
        }
        if (fileSpecPosition != other.fileSpecPosition) {
            return false;
        }
        if (fileAccessMode != other.fileAccessMode) {
            return false;
        }
        if (firstChapter != other.firstChapter) {
            return false;
        }
        if (lastChapter != other.lastChapter) {
            return false;
        }
        if (extendedFilePosition != other.extendedFilePosition) {
            return false;
        }
        if (dateTimeAccessed != other.dateTimeAccessed) {
            return false;
        }
        if (dateTimeCreated != other.dateTimeCreated) {
            return false;
        }
        if (originalSizeEvenForVolumes != other.originalSizeEvenForVolumes) {
            return false;
        }
        // Objects.equals treats two null names as equal and never throws on null.
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(comment, other.comment)) {
            return false;
        }
        return Arrays.deepEquals(extendedHeaders, other.extendedHeaders);
    }

    @Override
    public int hashCode() {
        // Only the name feeds the hash, which stays consistent with equals because equal headers
        // always have equal names. Headers that differ only in other fields collide, and a null
        // name hashes to 0.
        return null == name ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        // Arrays.toString on a byte[][] prints each inner array by its identity string, not by its
        // bytes.
        return "LocalFileHeader [archiverVersionNumber=" + archiverVersionNumber + ", minVersionToExtract=" + minVersionToExtract + ", hostOS=" + hostOS + ", arjFlags=" + arjFlags + ", method=" + method
                + ", fileType=" + fileType + ", reserved=" + reserved + ", dateTimeModified=" + dateTimeModified + ", compressedSize=" + compressedSize + ", originalSize=" + originalSize + ", originalCrc32="
                + originalCrc32 + ", fileSpecPosition=" + fileSpecPosition + ", fileAccessMode=" + fileAccessMode + ", firstChapter=" + firstChapter + ", lastChapter=" + lastChapter + ", extendedFilePosition="
                + extendedFilePosition + ", dateTimeAccessed=" + dateTimeAccessed + ", dateTimeCreated=" + dateTimeCreated + ", originalSizeEvenForVolumes=" + originalSizeEvenForVolumes + ", name=" + name
                + ", comment=" + comment + ", extendedHeaders=" + Arrays.toString(extendedHeaders) + "]";
    }
}
