package unnamed;

/**
 * What the task detail button offers (cloud codes 1 to 4, see PatrolDataMapper).
 */
public enum TaskFlag {
    PENDING,
    START,
    CONTINUE,
    COMPLETE
}
