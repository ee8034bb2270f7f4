package unnamed;

/**
 * The kind of file attached to an event.
 */
public enum EventFileType {
    PICTURE,
    VIDEO
}
