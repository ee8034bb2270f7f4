package unnamed;

/**
 * Patrol an event is reported from.
 */
public enum PatrolType {
    PICTURE_PATROL,
    VIDEO_PATROL
}
