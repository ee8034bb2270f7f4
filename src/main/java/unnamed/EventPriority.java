package unnamed;

/**
 * An event's priority, I the highest (cloud codes 1 to 4).
 */
public enum EventPriority {
    I,
    II,
    III,
    IV
}
