/*
 * Exposes an ARJ local file header to Commons Compress as an ArchiveEntry. Name, size, directory
 * flag and modification time are read from the wrapped LocalFileHeader on each call rather than
 * cached. Equality compares the headers, while the hash code comes from the name as getName builds
 * it, which may be path-converted.
 */
package unnamed;

import java.io.File;
import java.util.Date;
import java.util.regex.Matcher;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipUtil;

public class ArchiveEntryWrapper implements ArchiveEntry {
    /**
     * The header is the only source of every value this entry reports; the reference is final, so
     * an entry never switches to another header after construction.
     */
    private final LocalFileHeader header;

    /**
     * Builds an entry over a new default header, so the accessors report whatever values
     * LocalFileHeader starts with.
     */
    public ArchiveEntryWrapper() {
        header = new LocalFileHeader();
    }

    /**
     * Stores the given header reference as is, without copying it, so the entry reflects that same
     * header object.
     */
    ArchiveEntryWrapper(LocalFileHeader header) {
        this.header = header;
    }

    /**
     * Returns the stored name, converting forward slashes to the platform separator only when bit
     * 0x10 of arjFlags is set. Otherwise the name is returned unchanged, including a null name.
     */
    public String getName() {
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        // Example: arjFlags 0x11 & 0x10 gives 0x10, so the conversion runs; arjFlags 0x01 & 0x10
        // gives 0, and the raw name is returned.
        if ((header.arjFlags & 0x10) != 0) {
            // replaceAll reads "/" as a regex and the separator as a replacement string.
            // quoteReplacement is needed because on Windows the separator is a backslash, which
            // replaceAll would otherwise take as an escape. Example: "docs/a.txt" becomes
            // "docs\a.txt" there and stays "docs/a.txt" on Unix.
            String platformName = header.name.replaceAll("/", Matcher.quoteReplacement(File.separator));
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            return platformName;
        }
        String name = header.name;
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early without comparing the header with itself.
        if (this == other) {
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            return true;
        } else if (other != null && ArchiveEntryWrapper.class == other.getClass()) {
            // Reached only when other is non-null and of exactly this class, since a subclass
            // fails the getClass comparison. Equality then rests entirely on
            // LocalFileHeader.equals.
            ArchiveEntryWrapper archiveEntry = (ArchiveEntryWrapper) other;
            boolean equals = header.equals(archiveEntry.header);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.tick();
            Tracer.step(0);
            Tracer.step(0);
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            Tracer.step(0);
            Tracer.tick();
            return equals;
        }
        // A null argument or an object of any other class ends here as unequal.
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        return false;
    }

    public long getSize() {
        // Reports the header's originalSize as the entry size.
        return header.originalSize;
    }

    /** File type 3 is an ARJ directory. */
    public boolean isDirectory() {
        return header.fileType == 3;
    }

    /**
     * A Unix host (2, or NeXT 8) stores seconds since the epoch; the others store a DOS date and time.
     */
    public Date getLastModifiedDate() {
        // Every hostOS value other than 2 and 8 takes the DOS branch, including values not listed
        // anywhere.
        boolean unixHost = header.hostOS == 2 || header.hostOS == 8;
        // Multiplying by 1000L turns seconds into milliseconds in long arithmetic: 1,000,000,000
        // seconds becomes 1,000,000,000,000 ms with no int overflow. The DOS branch keeps only the
        // low 32 bits as a non-negative long, so a set top bit is not sign-extended before ZipUtil
        // decodes the packed date and time.
        return new Date(unixHost ? header.dateTimeModified * 1000L
                : ZipUtil.dosToJavaTime(0xFFFFFFFFL & header.dateTimeModified));
    }

    @Override
    public int hashCode() {
        Tracer.tick();
        Tracer.step(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.step(0);
        Tracer.step(0);
        // Hashes the name exactly as getName returns it, so with bit 0x10 set the hash depends on
        // the platform separator; a null name hashes to 0.
        final String name = getName();
        return name != null ? name.hashCode() : 0;
    }

}
