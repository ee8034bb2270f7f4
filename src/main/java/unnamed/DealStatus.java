package unnamed;

/**
 * Deal status of an alert by ordinal as the cloud sends it: 0 still to handle, 1 handled (nothing
 * more to do).
 */
public enum DealStatus {
    necessary,
    unnecessary
}
