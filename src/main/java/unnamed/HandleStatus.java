package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() values.
 */
public enum HandleStatus {
    PENDING,//待处理
    HANDLED,//已处理
    MISTAKE;//误报
}
