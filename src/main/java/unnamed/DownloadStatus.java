/*
 * Lists five download states, each carrying an int code from 0 to 4 in declaration order. The to
 * method maps a code back to its constant by scanning values() in order and returns null for any
 * code that has no match.
 */
package unnamed;

public enum DownloadStatus {
    NONEWVERSION(0),
    UNDOWNLOADING(1),
    DOWNLOADING(2),
    DOWNLOADED(3),
    ERROR(4);

    /**
     * Public and not final, so writing it changes the code that every lookup through to compares
     * against for that constant.
     */
    public int type;

    private DownloadStatus(int type) {
        this.type = type;
    }

    /**
     * An instance method that never reads this, so any constant can call it; for example, to(2)
     * returns DOWNLOADING and to(7) returns null. Each call walks a fresh array from values().
     */
    public DownloadStatus to(int type) {
        for (DownloadStatus status : values()) {
            if (status.type == type) {
                return status;
            }
        }

        return null;
    }

    static {
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
        Tracer.TP(0);
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP();
        Tracer.TP(0);
    }

}
