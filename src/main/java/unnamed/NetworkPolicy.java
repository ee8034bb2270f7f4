package unnamed;

/**
 * Whether the H5 container's host and scheme rules are off. Nothing turns them off in this app,
 * so every page is checked.
 */
public final class NetworkPolicy {
    private NetworkPolicy() {
    }

    public static boolean isRestrictionDisabled() {
        return false;
    }
}
