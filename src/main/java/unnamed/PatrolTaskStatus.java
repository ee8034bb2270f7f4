package unnamed;

/**
 * Status of a patrol task (cloud codes 1 to 5, see PatrolDataMapper).
 */
public enum PatrolTaskStatus {
    PENDING,
    EXECUTING,
    COMPLETED,
    PRE_EXECUTE,
    TIMEOUT
}
