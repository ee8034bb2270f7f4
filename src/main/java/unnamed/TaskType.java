package unnamed;

/**
 * Kind of a patrol task: picture patrol or video patrol.
 */
public enum TaskType {
    PICTURE,
    VIDEO
}
