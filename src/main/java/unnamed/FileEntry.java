/*
 * Describes one archive entry for Apache Commons Compress by name, size, owner and group ids, Unix
 * mode bits and a modification time kept in seconds. Equality and hashing use only the name.
 */
package unnamed;

import java.util.Date;

import org.apache.commons.compress.archivers.ArchiveEntry;

public class FileEntry implements ArchiveEntry {
    private final String name;
    private final long size;
    private final int userId;
    private final int groupId;
    private final int mode;
    private final long lastModifiedTime;

    public FileEntry(String name, long size) {
        // Defaults are ids 0, mode 33188, which is octal 0100644, a regular file with rw-r--r--
        // permissions, and the current time cut to whole seconds.
        this(name, size, 0, 0, 33188, System.currentTimeMillis() / 1000);
    }

    public FileEntry(String name, long size, int userId, int groupId, int mode, long lastModifiedTime) {
        this.name = name;
        this.size = size;
        this.userId = userId;
        this.groupId = groupId;
        this.mode = mode;
        this.lastModifiedTime = lastModifiedTime;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isDirectory() {
        // Masks the file-type bits with octal 0170000 and tests for the directory type 0040000;
        // the default 0100644 masks to 0100000, so it is not a directory.
        return (mode & 0170000) == 0040000;
    }

    @Override
    public Date getLastModifiedDate() {
        return new Date(lastModifiedTime * 1000);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class comparison means a subclass instance never equals a FileEntry.
        if (obj == null || obj.getClass() != FileEntry.class) return false;
        FileEntry other = (FileEntry) obj;
        if (this.name == null) return other.name == null;
        return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((name == null) ? 0 : name.hashCode());
        return hashCode;
    }
}
