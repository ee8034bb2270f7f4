package unnamed;

import java.util.Arrays;

/**
 * Main header of an ARJ archive.
 */
class MainHeader {

    /**
     * Version number of the archiver which archived / last updated the file.
     */
    int   archiverVersionNumber;
    /**
     * Minimal required version to extract the archive.
     */
    int   minVersionToExtract;
    /**
     * Host OS on which the archive was archived / updated.
     *
     */
    int   hostOS;
    /**
     * ARJ Flags.
     */
    int   arjFlags;
    /**
     * Security Version
     */
    int   securityVersion;
    /**
     * Archive Type
     */
    int   fileType;
    /**
     * Reserved
     */
    int   reserved;
    /**
     * Date and time this archive was created
     */
    int   dateTimeCreated;
    /**
     * Date and time this archive was modified
     */
    int   dateTimeModified;
    /**
     * Size of the archive
     */
    long  archiveSize;
    /**
     * Position of the security envelope
     */
    int   securityEnvelopeFilePosition;
    /**
     * Filename position in filename string block.
     */
    int   fileSpecPosition;
    /**
     * Length of the security envelope
     */
    int   securityEnvelopeLength;
    /**
     * Encryption version
     */
    int   encryptionVersion;
    /**
     * Last chapter
     */
    int   lastChapter;
    /**
     * ARJ protection factor
     */
    int   arjProtectionFactor;
    /**
     * Second set of ARJ flags
     */
    int   arjFlags2;
    /**
     * Name of the archive
     */
    String name;
    /**
     * Comment of the archive
     */
    String comment;
    /**
     * Extended header bytes
     */
    byte[] extendedHeaderBytes = null;

    /**
     * Lists every field in the order it is declared.
     */
    @Override
    public String toString() {
        // Arrays.toString prints "null" for the default extendedHeaderBytes, and string
        // concatenation prints unset name and comment as "null", so a partly filled header can
        // still be printed.
        return "MainHeader [archiverVersionNumber=" + archiverVersionNumber
                + ", minVersionToExtract=" + minVersionToExtract + ", hostOS="
                + hostOS + ", arjFlags=" + arjFlags + ", securityVersion="
                + securityVersion + ", fileType=" + fileType + ", reserved="
                + reserved + ", dateTimeCreated=" + dateTimeCreated
                + ", dateTimeModified=" + dateTimeModified + ", archiveSize="
                + archiveSize + ", securityEnvelopeFilePosition="
                + securityEnvelopeFilePosition + ", fileSpecPosition="
                + fileSpecPosition + ", securityEnvelopeLength="
                + securityEnvelopeLength + ", encryptionVersion="
                + encryptionVersion + ", lastChapter=" + lastChapter
                + ", arjProtectionFactor=" + arjProtectionFactor
                + ", arjFlags2=" + arjFlags2 + ", name=" + name + ", comment="
                + comment + ", extendedHeaderBytes="
                + Arrays.toString(extendedHeaderBytes) + "]";
    }
}
