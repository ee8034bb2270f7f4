package unnamed;

/**
 * Argument keys of the alert task list page.
 */
public final class ArgKeys {
    /** true: the page lists handled alert tasks. */
    public static final String KEY_FLAG = "is_deal_history";

    private ArgKeys() {
    }
}
