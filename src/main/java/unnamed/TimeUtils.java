package unnamed;

/**
 * The clock the mini-app manager is set up with.
 */
public final class TimeUtils {
    private static final TimeUtils INSTANCE = new TimeUtils();

    public static TimeUtils getInstance() {
        return INSTANCE;
    }
}
