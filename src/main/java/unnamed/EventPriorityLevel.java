package unnamed;

/**
 * How the event list is sorted: by report time, by severity level or by priority.
 */
public enum EventPriorityLevel {
    REPORT_TIME,
    LEVEL,
    PRIORITY
}
