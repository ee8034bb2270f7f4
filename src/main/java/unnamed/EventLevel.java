package unnamed;

/**
 * How severe an event is (cloud codes 1 to 4).
 */
public enum EventLevel {
    LOW,
    MEDIUM,
    HIGH,
    URGENT
}
