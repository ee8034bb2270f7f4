/*
 * Reads a fixed-layout header from a raw byte array: integers come from fixed offsets through
 * ZipBytes.readInt, and text fields are decoded with the supplied ZipEncoding and trimmed. The
 * constructor does all the parsing at once, and the object exposes a few of the values afterwards.
 * Equality and hashing depend only on the access time, comment, group and label.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.compress.archivers.zip.ZipEncoding;

public class ArchiveEntryHeader {


    private long accessTime;

    private long modifyTime;

    private int mode;

    private String label;

    private int extraFlags;

    private String owner;

    private String group;

    private String comment;

    private int flags;

    private int majorVersion;

    private int minorVersion;

    ArchiveEntryHeader(byte[] data, ZipEncoding encoding) throws IOException {
        // The long literal keeps the scaled value in long arithmetic, so a raw value of 3,000,000
        // becomes 3,000,000,000 without overflowing an int.
        this.accessTime = ZipBytes.readInt(data, 4) * 1000L;
        this.modifyTime = ZipBytes.readInt(data, 8) * 1000L;
        this.mode = ZipBytes.readInt(data, 12);
        // The label takes 16 bytes at 676. The owner, group and comment each take 64 bytes back to
        // back at 696, 760 and 824, which ends at 888, where the flags word starts.
        this.label = ZipBytes.decodeName(encoding, data, 676, 16).trim();
        this.extraFlags = ZipBytes.readInt(data, 692);
        this.owner = ZipBytes.decodeName(encoding, data, 696, 64).trim();
        this.group = ZipBytes.decodeName(encoding, data, 760, 64).trim();
        this.comment = ZipBytes.decodeName(encoding, data, 824, 64).trim();
        this.flags = ZipBytes.readInt(data, 888);

        this.majorVersion = ZipBytes.readInt(data, 892);
        this.minorVersion = ZipBytes.readInt(data, 896);
    }

    public String getGroup() {
        return group;
    }

    public String getComment() {
        return comment;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public boolean isExtended() {
        // Only bit 0x80 of the flags matters here, so flags 0x81 gives true and 0x01 gives false.
        return (this.flags & 0x80) == 0x80;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !obj.getClass().equals(ArchiveEntryHeader.class)) {
            return false;
        } else {
            ArchiveEntryHeader rhs = (ArchiveEntryHeader) obj;
            if (accessTime != rhs.accessTime) {
                return false;
            }
            // Two distinct instances are equal only when their access times match and both comment
            // and group are non-null and equal; a null comment or group always yields false here.
            if (getComment() != null && getComment().equals(rhs.getComment()) && getGroup() != null && getGroup().equals(rhs.getGroup())) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = label != null ? label.hashCode() : 17;
        result += 31 * accessTime;
        // A non-null comment replaces the running result instead of adding to it, and a non-null
        // group then replaces that in turn, so when group is set only the group's hash decides the
        // value.
        result = (comment != null ? 31 * comment.hashCode() + 17 : result);
        result = (group != null ? 31 * group.hashCode() + 17 : result);
        return result;
    }
}
