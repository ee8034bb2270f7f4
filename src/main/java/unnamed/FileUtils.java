/*
 * Deletes files and directory trees, reads a whole file into a byte array and writes a ByteBuffer
 * to a file. Failures come back as false or null plus a printed stack trace, except a full disk on
 * write, which throws StorageFullException. deleteRecursively hands tree deletion to
 * deleteFileOrDirectory, which recurses depth first so each directory's contents go before the
 * directory itself. readBytes and writeBuffer are independent; each opens a stream and its channel
 * and closes both on every path, and no state is shared between methods.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

public class FileUtils {

    /**
     * Returns whether the top-level entry itself was removed. Failed deletes of nested entries
     * only matter because they leave a directory non-empty. Null or a nonexistent path yields
     * false.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        boolean deleted = deleteFileOrDirectory(fileOrDirectory, true);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        return deleted;
    }

    /**
     * With isRoot true, empties a directory and then deletes the entry, returning that delete's
     * result. With isRoot false the entry is kept and false is returned even if all contents went;
     * a plain file is then left untouched. Example: directory a holds file b and directory c with
     * file d; b is deleted, the recursion deletes d then c, then a is deleted and true returned.
     */
    public static boolean deleteFileOrDirectory(File fileOrDirectory, boolean isRoot) {
        // A failed delete of the file itself falls through to "return false"
        existing:
        if (fileOrDirectory != null && fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory()) {
                try {
                    // listFiles returns null when the directory cannot be listed; the loop then
                    // throws NullPointerException, caught below, and the code still goes on to try
                    // deleting the directory itself.
                    for (File content : fileOrDirectory.listFiles()) {
                        // isDirectory follows symbolic links, so links are excluded here and
                        // only the link itself is removed, never its target's contents. Recursion
                        // depth equals the nesting depth.
                        if (content.isDirectory() && !Files.isSymbolicLink(content.toPath())) {
                            // Passing true makes each emptied subdirectory delete itself; its
                            // result is ignored, and a leftover entry only shows up as the
                            // parent's delete returning false.
                            deleteFileOrDirectory(content, true);
                        } else {
                            try {
                                content.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            if (isRoot) {
                boolean delete;
                try {
                    // File.delete may throw SecurityException; that path leaves the labelled block
                    // for the shared false return.
                    delete = fileOrDirectory.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    break existing;
                }
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                Tracer.trace(0);
                Tracer.trace();
                return delete;
            }
        }
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        Tracer.trace();
        Tracer.trace(0);
        // Reached for null or missing input, isRoot false, or a delete that threw.
        return false;
    }

    /**
     * Returns the file's content, or null when it cannot be opened or read. The buffer is sized
     * from the channel size and filled by one read call; the backing array of that length is
     * returned as is, so bytes the read did not fill stay zero. An empty file gives a zero-length
     * array.
     */
    public static byte[] readBytes(File file) {
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileChannel = fileInputStream.getChannel();
            // Sizes above Integer.MAX_VALUE wrap when narrowed; a negative result makes allocate
            // throw IllegalArgumentException, which ends in null.
            int size = (int) fileChannel.size();
            ByteBuffer buffer = ByteBuffer.allocate(size);
            fileChannel.read(buffer);
            byte[] bytes = buffer.array();
            // Closing here is needed because there is no finally block; closing the stream also
            // closes its channel, so the second close has nothing left to do.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
            return null;
        } catch (Throwable throwable) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            throw throwable;
        }
    }

    /**
     * Replaces the file's content with the buffer's bytes from index 0 to its limit, flushed to
     * storage, and returns true. Other failures delete the file and return false; an ENOSPC
     * failure throws instead and leaves the file in place.
     */
    public static boolean writeBuffer(File file, ByteBuffer buffer) throws StorageFullException {
        FileOutputStream fileOutputStream = null;
        FileChannel fileChannel = null;
        try {
            // mkdirs and createNewFile results are not checked; an unusable path fails when the
            // stream is opened. A path with no parent makes getParentFile null, and the
            // NullPointerException ends in the false branch.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Opening without append truncates an existing file first.
            fileOutputStream = new FileOutputStream(file);
            fileChannel = fileOutputStream.getChannel();
            ((Buffer) buffer).position(0);
            fileChannel.write(buffer);
            // force(true) flushes content and metadata before true is returned.
            fileChannel.force(true);
            return true;
        } catch (Exception e) {
            String message = e.getMessage();
            // The check is made before the cleanup below, so the file is not deleted on this path.
            if (message != null && message.contains("ENOSPC")) {
                throw new StorageFullException("not enouth space in flash");
            }
            // Removes the truncated or partial file. A null file arrives here via the
            // NullPointerException from file.exists and is skipped.
            if (file != null) {
                file.delete();
            }
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success, on false and on the StorageFullException throw alike.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
