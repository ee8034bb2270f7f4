package unnamed;

/**
 * Result of one patrol point: not yet checked, normal or abnormal.
 */
public enum DeviceStatus {
    PENDING,
    NORMAL,
    ABNORMAL
}
