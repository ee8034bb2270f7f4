package unnamed;

/**
 * Alert status by ordinal as the cloud sends it: 0 abnormal, 1 recovered (also used for "recovered
 * in time").
 */
public enum AlertStatus {
    ERROR,
    RECOVER
}
